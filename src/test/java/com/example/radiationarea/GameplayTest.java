/*
 * Tests the radiation gameplay on players from LoadTest.player, which are loaded for the dedicated
 * server. It covers the damage pulses, the new-player protection window and how radiation rises
 * afterwards, how suit pieces clear or lower radiation, Curios slots, and the mass-produced
 * creeper's stats, difficulty scaling, death spawns, save round trip and spawn rules. Each player
 * comes from a fresh load, but the creeper test shares one level whose entity list grows as
 * creepers die.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.entity.MassProducedCreeper;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.example.Example;
import com.example.radiationarea.item.ModItems;
import com.example.radiationarea.util.RadiationSuitHelper;
import com.example.radiationarea.world.biome.ModBiomes;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.theillusivec4.curios.api.CuriosApi;

class GameplayTest {
    @TempDir
    Path gameDir;

    /**
     * Ticks a fresh player through 48000 ticks, the length of the protection window, so radiation
     * can act on the returned player from its next tick.
     */
    private Player protectionEnded(ResourceKey<Biome> biome) {
        Player player = LoadTest.player(gameDir, biome);
        for (int i = 0; i < 48000; i++) {
            Example.tick(player);
        }
        return player;
    }

    @Test
    void radiationPulsesEverySecondOnTheServerOnly() {
        Player player = LoadTest.player(gameDir, Biomes.PLAINS);
        // This player sits on a Level built with true and no biome, the client side named in the
        // test.
        Player client = new Player(new Level(true, pos -> null)) {
        };
        for (Player each : List.of(player, client)) {
            each.addEffect(new MobEffectInstance(ModEffects.RADIATION, 100, 2));
            for (int i = 0; i < 100; i++) {
                each.tick();
            }
            assertFalse(each.hasEffect(ModEffects.RADIATION));
        }
        // In 100 ticks the effect pulses five times, once every 20 ticks, at 1.5 each: 20 - 5 *
        // 1.5 = 12.5 health. The client player loses none.
        assertEquals(20.0F - 5 * 1.5F, player.getHealth());
        assertEquals(20.0F, client.getHealth());
    }

    @Test
    void newPlayerIsProtectedThenRadiationRisesToThree() {
        Player player = LoadTest.player(gameDir, ModBiomes.RADIATION_ZONE);
        // This starting effect does not last through protection: the level reads -1 on each of the
        // next 48000 ticks.
        player.addEffect(new MobEffectInstance(ModEffects.RADIATION, 400, 2));
        String log = LoadTest.log(() -> {
            for (int i = 0; i < 48000; i++) {
                Example.tick(player);
                assertEquals(-1, Example.radiationLevel(player));
            }
        });
        // Exactly one "[System]" line goes to stderr during the window. split with limit -1 keeps
        // trailing empty pieces, so the piece count minus one is the number of markers.
        assertEquals(1, log.split("\\[System\\]", -1).length - 1, log);
        // Tick 48001 is the first tick after protection, and radiation starts at level 0 with a
        // duration of 400.
        Example.tick(player);
        assertEquals(0, Example.radiationLevel(player));
        assertEquals(400, player.getEffect(ModEffects.RADIATION).getDuration());
        // The level stays at 0 for 300 more ticks and becomes 1 on the 301st.
        for (int i = 0; i < 300; i++) {
            Example.tick(player);
        }
        assertEquals(0, Example.radiationLevel(player));
        Example.tick(player);
        assertEquals(1, Example.radiationLevel(player));
        // A stronger effect added by hand takes over at level 3, but after one tick its duration
        // reads 400, not the 50 it was given.
        player.addEffect(new MobEffectInstance(ModEffects.RADIATION, 50, 3));
        Example.tick(player);
        assertEquals(3, Example.radiationLevel(player));
        assertEquals(400, player.getEffect(ModEffects.RADIATION).getDuration());
    }

    @Test
    void suitsClearOrLowerRadiation() {
        Player player = protectionEnded(ModBiomes.RADIATION_ZONE);
        // A hazmat helmet alone leaves level 0 with a duration of 200 after the next tick.
        player.setItemSlot(EquipmentSlot.HEAD, ModItems.HAZMAT_HELMET.get().getDefaultInstance());
        Example.tick(player);
        assertEquals(0, Example.radiationLevel(player));
        assertEquals(200, player.getEffect(ModEffects.RADIATION).getDuration());
        // With the helmet still on, a level-2 effect reads 1 after one tick and 0 after two more.
        player.addEffect(new MobEffectInstance(ModEffects.RADIATION, 300, 2));
        Example.tick(player);
        assertEquals(1, Example.radiationLevel(player));
        Example.tick(player);
        Example.tick(player);
        assertEquals(0, Example.radiationLevel(player));

        // Hazmat and rad-suit pieces can be mixed into a full set, and that set removes the effect
        // entirely (-1) even inside the zone.
        player.setItemSlot(EquipmentSlot.CHEST, ModItems.HAZMAT_CHESTPLATE.get().getDefaultInstance());
        player.setItemSlot(EquipmentSlot.LEGS, ModItems.RAD_SUIT_LEGGINGS.get().getDefaultInstance());
        player.setItemSlot(EquipmentSlot.FEET, ModItems.RAD_SUIT_BOOTS.get().getDefaultInstance());
        Example.tick(player);
        assertEquals(-1, Example.radiationLevel(player));

        // Outside the zone a level-2 effect stays at 2, and a single rad-suit boot brings it down
        // to 1 on the next tick.
        Player outside = protectionEnded(Biomes.PLAINS);
        outside.addEffect(new MobEffectInstance(ModEffects.RADIATION, 300, 2));
        Example.tick(outside);
        assertEquals(2, Example.radiationLevel(outside));
        outside.setItemSlot(EquipmentSlot.FEET, ModItems.RAD_SUIT_BOOTS.get().getDefaultInstance());
        Example.tick(outside);
        assertEquals(1, Example.radiationLevel(outside));
    }

    @Test
    void curiosSlotsCountOnlyWithCurios() {
        // The same setup runs once with curios in the mod list and once without.
        for (boolean curios : new boolean[] { true, false }) {
            Player player = LoadTest.player(gameDir, Biomes.PLAINS, curios ? "curios" : "none");
            player.setItemSlot(EquipmentSlot.HEAD, ModItems.RAD_SUIT_HELMET.get().getDefaultInstance());
            player.setItemSlot(EquipmentSlot.CHEST, ModItems.RAD_SUIT_CHESTPLATE.get().getDefaultInstance());
            player.setItemSlot(EquipmentSlot.FEET, ModItems.HAZMAT_BOOTS.get().getDefaultInstance());
            // The leggings are only in the Curios "legs" slot, so the full-suit check passes only
            // when curios is loaded.
            CuriosApi.INVENTORIES.put(player, Map.of("legs", List.of(ModItems.HAZMAT_LEGGINGS.get().getDefaultInstance())));
            assertEquals(curios, RadiationSuitHelper.isPlayerWearingFullRadiationSuit(player));

            // This player wears no armor, only a helmet in a "charm" curio: the any-suit check
            // passes with curios, and the full-suit check never does.
            Player curioOnly = new Player(player.level()) {
            };
            CuriosApi.INVENTORIES.put(curioOnly, Map.of("charm", List.of(ModItems.HAZMAT_HELMET.get().getDefaultInstance())));
            assertEquals(curios, RadiationSuitHelper.isPlayerWearingAnyRadiationSuit(curioOnly));
            assertFalse(RadiationSuitHelper.isPlayerWearingFullRadiationSuit(curioOnly));
        }
    }

    @Test
    void massProducedCreeper() {
        Player player = LoadTest.player(gameDir, ModBiomes.RADIATION_ZONE);
        ServerLevel level = (ServerLevel) player.level();
        MassProducedCreeper creeper = ModEntities.MASS_PRODUCED_CREEPER.get().create(level);
        // A new creeper has 20 health, speed 0.25 and follow range 32, and it refuses the
        // radiation effect.
        assertEquals(20.0F, creeper.getHealth());
        assertEquals(0.25D, creeper.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
        assertEquals(32.0D, creeper.getAttribute(Attributes.FOLLOW_RANGE).getValue());
        assertFalse(creeper.addEffect(new MobEffectInstance(ModEffects.RADIATION, 100, 0)));
        // Ignition does not hold: after one tick the creeper is no longer ignited.
        creeper.ignite();
        creeper.tick();
        assertFalse(creeper.isIgnited());
        // Difficulty 0 sets health to 15 and hits for 3 (20 to 17). Difficulty 2 raises max health
        // to 30 and hits for 8 (17 to 9).
        creeper.setDifficultyLevel(0);
        assertEquals(15.0F, creeper.getHealth());
        creeper.doHurtTarget(player);
        assertEquals(17.0F, player.getHealth());
        creeper.setDifficultyLevel(2);
        assertEquals(30.0F, creeper.getMaxHealth());
        creeper.doHurtTarget(player);
        assertEquals(9.0F, player.getHealth());

        // At difficulty 1, the first-generation creeper killed by 100 magic damage logs
        // interaction MOB, is removed, fires one drops event and leaves one child creeper at
        // difficulty 1 with 20 health.
        creeper.setDifficultyLevel(1);
        List<LivingEntity> dropped = new ArrayList<>();
        // The listener stays on the game bus only until the next load replaces the bus.
        NeoForge.EVENT_BUS.addListener(LivingDropsEvent.class, event -> dropped.add(event.getEntity()));
        String log = LoadTest.log(() -> creeper.hurt(creeper.damageSources().magic(), 100.0F));
        assertTrue(log.contains("interaction MOB"), log);
        assertTrue(creeper.isRemoved());
        assertEquals(List.of(creeper), dropped);
        MassProducedCreeper child = (MassProducedCreeper) level.entities.get(0);
        assertEquals(1, child.getDifficultyLevel());
        assertEquals(20.0F, child.getHealth());
        // With mobGriefing off, the child's death logs interaction NONE and leaves a baby zombie
        // with invisibility, an iron helmet and speed 0.3, for two entities in total.
        level.getGameRules().booleans.put(GameRules.RULE_MOBGRIEFING, false);
        log = LoadTest.log(() -> child.hurt(child.damageSources().magic(), 100.0F));
        assertTrue(log.contains("interaction NONE"), log);
        Zombie zombie = (Zombie) level.entities.get(1);
        assertTrue(zombie.isBaby());
        assertTrue(zombie.hasEffect(MobEffects.INVISIBILITY));
        assertSame(Items.IRON_HELMET, zombie.getItemBySlot(EquipmentSlot.HEAD).getItem());
        assertEquals(0.3D, zombie.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
        assertEquals(2, level.entities.size());

        // A creeper at difficulty 0 spawns nothing when it dies, so the count stays at 2.
        MassProducedCreeper easy = ModEntities.MASS_PRODUCED_CREEPER.get().create(level);
        easy.setDifficultyLevel(0);
        easy.hurt(easy.damageSources().magic(), 100.0F);
        assertEquals(2, level.entities.size());

        // Difficulty survives saveWithoutId followed by load, and the reloaded difficulty-2
        // creeper leaves a zombie as the third entity.
        MassProducedCreeper saved = ModEntities.MASS_PRODUCED_CREEPER.get().create(level);
        saved.setFirstGeneration(false);
        saved.setDifficultyLevel(2);
        MassProducedCreeper reloaded = ModEntities.MASS_PRODUCED_CREEPER.get().create(level);
        reloaded.load(saved.saveWithoutId(new CompoundTag()));
        assertEquals(2, reloaded.getDifficultyLevel());
        reloaded.hurt(reloaded.damageSources().magic(), 100.0F);
        assertInstanceOf(Zombie.class, level.entities.get(2));

        // The natural spawn check passes in the radiation-zone level and fails at the same spot in
        // a plains level.
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.MASS_PRODUCED_CREEPER.get(), level, MobSpawnType.NATURAL, pos, RandomSource.create()));
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.MASS_PRODUCED_CREEPER.get(), Example.level(Biomes.PLAINS),
                MobSpawnType.NATURAL, pos, RandomSource.create()));
    }
}
