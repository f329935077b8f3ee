/*
 * Runs once per player per tick on the server and decides whether to clear, add, raise or lower
 * the radiation effect. Each tick takes one path in order: a new-player protection countdown, then
 * full-suit immunity, then the biome check, which splits into partial-suit decay and unprotected
 * escalation. The countdown and the once-only notice are kept in two static collections keyed by
 * player UUID. The suit checks come from RadiationSuitHelper and the zone test from
 * ModBiomes.RADIATION_ZONE.
 */
package com.example.radiationarea.event;

import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.util.RadiationSuitHelper;
import com.example.radiationarea.world.biome.ModBiomes;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "radiation_area")
public class ModEvents {
    
    // 玩家辐射保护时间映射（UUID -> 剩余tick数），默认 48000 tick（40分钟）
    private static final Map<UUID, Integer> playerProtectionTime = new HashMap<>();
    
    // 跟踪已经收到通知的玩家
    private static final Set<UUID> protectionNotifiedPlayers = new HashSet<>();
    
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // The static maps sit in one JVM that an integrated client and server share. Without this
        // return, a single-player tick would count the protection down twice.
        if (player.level().isClientSide()) {
            return;
        }

        UUID playerId = player.getUUID();
        // 检查保护时间（40分钟 = 48000 tick）
        int protectionTime = playerProtectionTime.getOrDefault(playerId, 48000);
        // Once the stored value reaches 0 this branch is skipped and nothing writes to the entry
        // again, so it stays at 0.
        if (protectionTime > 0) {
            playerProtectionTime.put(playerId, protectionTime - 1);
            // 如果玩家有辐射效果，直接清除
            if (player.hasEffect(ModEffects.RADIATION)) {
                player.removeEffect(ModEffects.RADIATION);
            }
            
            // 第一次进入辐射区时显示保护期信息
            if (!protectionNotifiedPlayers.contains(playerId)) {
                Holder<Biome> biomeHolder = player.level().getBiome(player.blockPosition());
                boolean inRadiationBiome = biomeHolder.is(ModBiomes.RADIATION_ZONE);
                
                if (inRadiationBiome) {
                    player.sendSystemMessage(Component.literal(
                        "§e[辐射区域] §a您在辐射区中受到新玩家保护，剩余 §b" + 
                        (protectionTime / 20) + "§a 秒"));
                    protectionNotifiedPlayers.add(playerId);
                }
            }
    
            // Returning here skips every suit and biome rule, so no radiation can build up while
            // protection lasts.
            return;
        }

        // 检查玩家是否穿着完整的防辐射套装，如果是则免疫所有辐射效果
        if (RadiationSuitHelper.isPlayerWearingFullRadiationSuit(player)) {
            // 穿着完整防辐射套装，如果有辐射效果则直接清除
            if (player.hasEffect(ModEffects.RADIATION)) {
                player.removeEffect(ModEffects.RADIATION);
            }
            return;
        }

        // 检查玩家是否位于辐射区生物群系
        boolean inRadiationBiome = false;
        Holder<Biome> biomeHolder = player.level().getBiome(player.blockPosition());
        if (biomeHolder.is(ModBiomes.RADIATION_ZONE)) {
            inRadiationBiome = true;
        }

        if (inRadiationBiome) {
            // 未穿着完整防辐射套装，且在辐射区生物群系中
            // 检查是否穿着任意部分防辐射盔甲（辐射套装或防化套装）
            boolean hasAnyProtection = RadiationSuitHelper.isPlayerWearingAnyRadiationSuit(player);
            
            // A partial suit sets a floor of level 0 for 200 ticks. Higher levels drop by one per
            // tick until they reach 0, which is then left to run out.
            if (hasAnyProtection) {
                // 穿着任意防护套装：没有效果时施加0级，已有更高等级时降低一级
                MobEffectInstance radiationEffect = player.getEffect(ModEffects.RADIATION);
                if (radiationEffect == null) {
                    // 还没有辐射效果，创建0级，持续10秒
                    player.addEffect(new MobEffectInstance(ModEffects.RADIATION, 200, 0, false, true, true));
                } else {
                    // 等级高于0时降低一级，保留剩余时间
                    if (radiationEffect.getAmplifier() > 0) {
                        // The effect is removed before adding because adding a lower-level
                        // instance over an existing one would be merged instead of replacing it.
                        // The shorter constructor used here leaves the ambient, particle and icon
                        // flags at their defaults.
                        player.removeEffect(ModEffects.RADIATION);
                        player.addEffect(new MobEffectInstance(ModEffects.RADIATION, radiationEffect.getDuration(), radiationEffect.getAmplifier() - 1));
                    }
                }
            } else {
                // 完全没有防护，剩余时间不足5秒时升一级（最高3级）
                MobEffectInstance radiationEffect = player.getEffect(ModEffects.RADIATION);
                if (radiationEffect == null) {
                    // 还没有辐射效果，创建0级，持续20秒
                    player.addEffect(new MobEffectInstance(ModEffects.RADIATION, 400, 0, false, true, true));
                } else {
                    // 检查是否需要升级（剩余时间不足5秒时）
                    if (radiationEffect.getDuration() < 100) {
                        // 升级并重置持续时间，但等级不超过3（最高4级，索引为3）
                        int newAmplifier = Math.min(radiationEffect.getAmplifier() + 1, 3);
                        player.removeEffect(ModEffects.RADIATION);
                        player.addEffect(new MobEffectInstance(ModEffects.RADIATION, 400, newAmplifier, false, true, true));
                    }
                }
            }
        } else {
            // 不在辐射区，但穿戴任意防护套装时，每刻降低一级
            if (RadiationSuitHelper.isPlayerWearingAnyRadiationSuit(player)) {
                MobEffectInstance radiationEffect = player.getEffect(ModEffects.RADIATION);
                if (radiationEffect != null && radiationEffect.getAmplifier() > 0) {
                    player.removeEffect(ModEffects.RADIATION);
                    player.addEffect(new MobEffectInstance(ModEffects.RADIATION, radiationEffect.getDuration(), radiationEffect.getAmplifier() - 1));
                }

            }
        }
    }
}
