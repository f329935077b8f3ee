/*
 * Checks what loading registers and how state carries from one load to the next. Two helpers serve
 * the other tests: log captures what is written to stderr while an action runs, and player loads
 * the mod for the dedicated server and stands a new player in a one-biome level. The tests cover
 * registry ids, the creative tab's order, armor totals, a config file that adds a protective item,
 * TerraBlender's region and surface rule, and compat set up only for loaded mods.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.example.Example;
import com.example.radiationarea.item.HazmatArmorMaterial;
import com.example.radiationarea.item.ModItems;
import com.example.radiationarea.item.RadSuitArmorMaterial;
import com.example.radiationarea.util.RadiationSuitHelper;
import com.example.radiationarea.world.biome.ModBiomes;
import com.mojang.datafixers.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import terrablender.api.Region;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class LoadTest {
    @TempDir
    Path gameDir;

    static String log(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on, so every println reaches the buffer straight away.
        System.setErr(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            // Restoring the stream in finally means a failing assertion inside the action doesn't
            // leave stderr redirected.
            System.setErr(err);
        }
        return captured.toString();
    }

    /**
     * Each call reloads the mod, so the player gets fresh buses and a fresh mod list; any extra
     * mod ids are added to the loaded list.
     */
    static Player player(Path gameDir, ResourceKey<Biome> biome, String... mods) {
        Example.load(Dist.DEDICATED_SERVER, gameDir, mods);
        return new Player(Example.level(biome)) {
        };
    }

    @Test
    void loadRegistersEverythingAndTheTab() {
        Example.load(Dist.DEDICATED_SERVER, gameDir);
        assertEquals("radiation_area:contaminated_dirt", BuiltInRegistries.BLOCK.getKey(ModBlocks.CONTAMINATED_DIRT.get()).toString());
        assertEquals("radiation_area:radiation", BuiltInRegistries.MOB_EFFECT.getKey(ModEffects.RADIATION.get()).toString());
        assertEquals("radiation_area:mass_produced_creeper", BuiltInRegistries.ENTITY_TYPE.getKey(ModEntities.MASS_PRODUCED_CREEPER.get()).toString());
        assertEquals("radiation_area:radiation_area", BuiltInRegistries.CREATIVE_MODE_TAB.getKey(RadiationAreaMod.RADIATION_TAB.get()).toString());
        assertEquals("radiation_area:radiation_icon", BuiltInRegistries.ITEM.getKey(ModItems.RADIATION_ICON.get()).toString());
        // Expected tab order: the dirt item first, then the hazmat pieces and the rad-suit pieces,
        // each from head to feet.
        List<Supplier<? extends Item>> tabItems = List.of(ModItems.CONTAMINATED_DIRT, ModItems.HAZMAT_HELMET, ModItems.HAZMAT_CHESTPLATE,
                ModItems.HAZMAT_LEGGINGS, ModItems.HAZMAT_BOOTS, ModItems.RAD_SUIT_HELMET, ModItems.RAD_SUIT_CHESTPLATE,
                ModItems.RAD_SUIT_LEGGINGS, ModItems.RAD_SUIT_BOOTS);
        assertEquals(tabItems.stream().map(Supplier::get).toList(),
                RadiationAreaMod.RADIATION_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        int hazmat = 0, radSuit = 0;
        // subList(1, 9) skips the dirt item and leaves the eight armor pieces.
        for (Supplier<? extends Item> item : tabItems.subList(1, 9)) {
            ArmorItem armor = (ArmorItem) item.get();
            assertNotNull(BuiltInRegistries.ITEM.getKey(armor));
            if (armor.getMaterial() == HazmatArmorMaterial.HAZMAT) {
                hazmat += armor.getDefense();
            } else if (armor.getMaterial() == RadSuitArmorMaterial.RAD_SUIT) {
                radSuit += armor.getDefense();
            }
        }
        // Defense summed over the four pieces of each material: 15 for hazmat and 9 for the rad
        // suit.
        assertEquals(15, hazmat);
        assertEquals(9, radSuit);
        assertEquals("radiation_area:hazmat", BuiltInRegistries.ARMOR_MATERIAL.getKey(HazmatArmorMaterial.HAZMAT.value()).toString());
        assertEquals("radiation_area:rad_suit", BuiltInRegistries.ARMOR_MATERIAL.getKey(RadSuitArmorMaterial.RAD_SUIT.value()).toString());
        // With no config file, the list of suit items defaults to empty.
        assertEquals(List.of(), ModConfigs.SERVER.radiationSuitItems.get());
    }

    @Test
    void configuredItemProtects() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // The [server] list in config/radiation_area-common.toml, under the game dir, names an
        // item id that then counts as a suit piece.
        Files.writeString(gameDir.resolve("config/radiation_area-common.toml"),
                "[server]\nradiationSuitItems = [\"radiation_area:radiation_icon\"]\n");
        Player player = player(gameDir, Biomes.PLAINS);
        player.setItemSlot(EquipmentSlot.HEAD, ModItems.RADIATION_ICON.get().getDefaultInstance());
        assertTrue(RadiationSuitHelper.isPlayerWearingAnyRadiationSuit(player));

        // A different game dir has no such file, so the same item no longer protects; the config
        // is read on each load.
        player = player(gameDir.resolve("other"), Biomes.PLAINS);
        player.setItemSlot(EquipmentSlot.HEAD, ModItems.RADIATION_ICON.get().getDefaultInstance());
        assertFalse(RadiationSuitHelper.isPlayerWearingAnyRadiationSuit(player));
    }

    @Test
    void terraBlenderGetsTheRegionAndSurfaceRules() throws Exception {
        Example.load(Dist.DEDICATED_SERVER, gameDir, "terrablender");
        // With terrablender loaded, exactly one region is added, and its biome mapping yields the
        // radiation zone twice and then plains.
        assertEquals(1, Regions.REGIONS.size());
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapped = new ArrayList<>();
        Regions.REGIONS.get(0).addBiomes(null, mapped::add);
        assertEquals(List.of(ModBiomes.RADIATION_ZONE, ModBiomes.RADIATION_ZONE, Biomes.PLAINS), mapped.stream().map(Pair::getSecond).toList());

        SurfaceRules.RuleSource rule = SurfaceRuleManager.surfaceRules.get(SurfaceRuleManager.RuleCategory.OVERWORLD).get("radiation_area");
        // The rule gives contaminated dirt only on the floor of the radiation zone; it returns
        // null off the floor or in plains.
        assertSame(ModBlocks.CONTAMINATED_DIRT.get().defaultBlockState(), rule.apply(ModBiomes.RADIATION_ZONE, true));
        assertNull(rule.apply(ModBiomes.RADIATION_ZONE, false));
        assertNull(rule.apply(Biomes.PLAINS, true));
        String biome = new String(getClass().getResourceAsStream("/data/radiation_area/worldgen/biome/radiation_zone.json").readAllBytes());
        // The biome JSON on the classpath must list the creeper as the first monster spawn.
        assertTrue(biome.contains("\"monster\": [\n      {\n        \"type\": \"radiation_area:mass_produced_creeper\""));

        // A second load without terrablender leaves both registries empty, because load clears
        // them.
        Example.load(Dist.DEDICATED_SERVER, gameDir);
        assertEquals(List.of(), Regions.REGIONS);
        assertTrue(SurfaceRuleManager.surfaceRules.isEmpty());
    }

    @Test
    void compatSetsUpOnlyLoadedMods() {
        // Only biomesoplenty is loaded, so only its setup line appears and lostcities is never
        // mentioned.
        String log = log(() -> Example.load(Dist.DEDICATED_SERVER, gameDir, "biomesoplenty"));
        assertTrue(log.contains("Enabled compatibility with biomesoplenty"), log);
        assertFalse(log.contains("lostcities"), log);
    }
}
