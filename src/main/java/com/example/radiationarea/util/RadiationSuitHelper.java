/*
 * Decides whether an item counts as radiation protection by matching its registry id against a
 * fixed list and a server-config list. It combines these per-item checks into a full-suit test and
 * an any-piece test. Both tests look at the four vanilla armor slots first and fall back to Curios
 * slots when Curios is present. ModEvents calls both tests on every player tick.
 */
package com.example.radiationarea.util;

import com.example.radiationarea.config.ModConfigs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 辐射防护装备检测工具类。统一内置盔甲和配置文件可配置物品的判定逻辑，
 * 同时为穿戴饰品栏装备的玩家提供支持。
 */
public class RadiationSuitHelper {
    
    // 内置防护盔甲列表
    private static final List<String> BUILT_IN_RADIATION_SUIT_ITEMS = new ArrayList<>();
    
    static {
        // 添加内置防化套装
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:hazmat_helmet");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:hazmat_chestplate");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:hazmat_leggings");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:hazmat_boots");
        
        // 添加内置防辐射套装
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:rad_suit_helmet");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:rad_suit_chestplate");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:rad_suit_leggings");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("radiation_area:rad_suit_boots");
        
        // zombie_extansion 模组的防辐射套装
        BUILT_IN_RADIATION_SUIT_ITEMS.add("zombie_extansion:radiation_suit_helmet");
        // These ids are compared as strings only, so listing them needs no dependency on that mod.
        // If the mod is absent, no item will ever match them.
        BUILT_IN_RADIATION_SUIT_ITEMS.add("zombie_extansion:radiation_suit_chestplate");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("zombie_extansion:radiation_suit_leggings");
        BUILT_IN_RADIATION_SUIT_ITEMS.add("zombie_extansion:radiation_suit_boots");
    }

    /**
     * 判定玩家是否穿着完整辐射防护套装。
     * 通过 {@link #hasSlotProtected} 逐槽检测，只要装备或饰品栏中存在受保护装备即视为防护。
     */
    public static boolean isPlayerWearingFullRadiationSuit(Player player) {
        // Each slot is checked on its own, so any mix of hazmat, rad_suit or configured pieces
        // counts as a full suit, for example a hazmat helmet with rad_suit chest, legs and boots.
        // The chain stops at the first slot that fails.
        return hasSlotProtected(player, EquipmentSlot.HEAD) &&
               hasSlotProtected(player, EquipmentSlot.CHEST) &&
               hasSlotProtected(player, EquipmentSlot.LEGS) &&
               hasSlotProtected(player, EquipmentSlot.FEET);
    }
    
    /**
     * 检查指定装备槽位是否存在辐射防护物品，优先检测原版装备栏，
     * 若 Curios 可用，再检测饰品栏同槽位饰品。
     */
    private static boolean hasSlotProtected(Player player, EquipmentSlot slot) {
        // 优先检查原版盔甲栏
        if (isItemInSlotRadiationProtected(player.getItemBySlot(slot))) {
            return true;
        }
        
        // 如果Curios可用，检查饰品栏
        if (CuriosIntegration.isAvailable()) {
            // The check here is limited to Curios items tied to this same slot, unlike the
            // any-slot search in isPlayerWearingAnyRadiationSuit.
            return CuriosIntegration.hasArmorForSlot(
                player,
                slot,
                RadiationSuitHelper::isItemInSlotRadiationProtected
            );
        }
        
        return false;
    }
    
    /**
     * 判断单个物品是否受辐射防护：
     * 首先匹配内置白名单，然后检查 ModConfigs.SERVER.radiationSuitItems 中的配置项。
     */
    private static boolean isItemInSlotRadiationProtected(ItemStack stack) {
        // An empty slot never counts. This also lets callers pass any slot's stack without a null
        // guard.
        if (stack.isEmpty()) {
            return false;
        }
        
        Item item = stack.getItem();
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(item);
        if (itemId == null) {
            return false;
        }
        
        String itemIdStr = itemId.toString();
        
        // 首先检查内置防护盔甲列表
        for (String builtInItem : BUILT_IN_RADIATION_SUIT_ITEMS) {
            // The id is matched exactly as "namespace:path", with no wildcard or tag support.
            if (builtInItem.equals(itemIdStr)) {
                return true;
            }
        }
        
        // 然后检查配置文件中的可配置防护物品
        List<? extends String> configSuitItems = ModConfigs.SERVER.radiationSuitItems.get();
        for (String radiationSuitItem : configSuitItems) {
            if (radiationSuitItem.equals(itemIdStr)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 判定玩家是否穿着任意一件防辐射护甲。
     * 只要头盔、胸甲、护腿、靴子或饰品栏中存在其中一件即返回 true。
     */
    public static boolean isPlayerWearingAnyRadiationSuit(Player player) {
        // 首先检查盔甲
        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        
        // One protected piece in any of the four vanilla slots is enough. The checks stop at the
        // first match.
        if (isItemInSlotRadiationProtected(helmet) ||
            isItemInSlotRadiationProtected(chestplate) ||
            isItemInSlotRadiationProtected(leggings) ||
            isItemInSlotRadiationProtected(boots)) {
            return true;
        }
        
        // 如果Curios可用，检查饰品栏中是否有任何防辐射套装
        if (CuriosIntegration.isAvailable()) {
            // Here any matching Curios item in any slot counts, regardless of which armor slot it
            // would stand for.
            return CuriosIntegration.hasAnyMatching(
                player,
                RadiationSuitHelper::isItemInSlotRadiationProtected
            );
        }
        
        return false;
    }
}
