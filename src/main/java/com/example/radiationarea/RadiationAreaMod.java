/*
 * Sets up the mod's content and optional world generation. The constructor attaches the deferred
 * registers for blocks, items, effects, entities and the creative tab to the mod event bus, and
 * registers the config spec, so everything is in place before the registry events fire. On common
 * setup it registers a TerraBlender region and overworld surface rules only when TerraBlender is
 * loaded, then runs the optional compatibility hooks. Each of these steps is queued with
 * enqueueWork and wrapped in a try/catch, so a failure is logged and does not stop the rest of
 * setup.
 */
package com.example.radiationarea;

import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.compat.BiomesOPlentyCompat;
import com.example.radiationarea.compat.LostCitiesCompat;
import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.item.ModItems;
import com.example.radiationarea.world.biome.RadiationRegion;
import com.example.radiationarea.world.biome.RadiationSurfaceRules;
import com.mojang.logging.LogUtils;

import java.util.function.BooleanSupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

@Mod(RadiationAreaMod.MOD_ID)
public class RadiationAreaMod {
    /**
     * Namespace for every deferred register here and in ModBlocks, and the key that the overworld
     * surface rules are added under in TerraBlender.
     */
    public static final String MOD_ID = "radiation_area";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, MOD_ID);
    /**
     * The builder runs only when the register fires, and the icon supplier is resolved only when
     * the tab is shown, so it can refer to ModItems holders that are not yet filled. The order of
     * the accept calls is the order the items appear in the tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RADIATION_TAB = CREATIVE_MODE_TABS.register("radiation_area", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.radiation_area"))
            .icon(() -> ModItems.RADIATION_ICON.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(ModItems.CONTAMINATED_DIRT.get());
                output.accept(ModItems.HAZMAT_HELMET.get());
                output.accept(ModItems.HAZMAT_CHESTPLATE.get());
                output.accept(ModItems.HAZMAT_LEGGINGS.get());
                output.accept(ModItems.HAZMAT_BOOTS.get());
                output.accept(ModItems.RAD_SUIT_HELMET.get());
                output.accept(ModItems.RAD_SUIT_CHESTPLATE.get());
                output.accept(ModItems.RAD_SUIT_LEGGINGS.get());
                output.accept(ModItems.RAD_SUIT_BOOTS.get());
            }).build());

    /**
     * NeoForge passes in the mod bus and container. A DeferredRegister that is never registered to
     * the bus creates none of its entries, and get() on its holders would then fail, so every
     * register must be attached here.
     */
    public RadiationAreaMod(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // The spec is registered as a COMMON config, so it is loaded on both client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, ModConfigs.SERVER_SPEC);

        LOGGER.info("Radiation Area mod constructor completed");
    }

    /**
     * This listener is registered but adds nothing. The mod's own tab fills itself through
     * displayItems above.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Starting Radiation Area mod initialization");

        // Regions and SurfaceRuleManager are called only inside this branch, so without
        // TerraBlender they are never invoked.
        if (ModList.get().isLoaded("terrablender")) {
            LOGGER.info("TerraBlender detected, registering radiation region");
            // Common setup listeners can run in parallel with other mods. enqueueWork defers the
            // registration to the main thread after that phase.
            event.enqueueWork(() -> {
                try {
                    Regions.register(new RadiationRegion());
                    SurfaceRuleManager.addSurfaceRules(
                            SurfaceRuleManager.RuleCategory.OVERWORLD,
                            MOD_ID, 
                            RadiationSurfaceRules.makeRadiationSurfaceRules()
                    );
                    LOGGER.info("Registered RadiationRegion and surface rules with TerraBlender");
                } catch (Exception e) {
                    LOGGER.error("Failed to register radiation region with TerraBlender", e);
                }
            });
        } else {
            LOGGER.warn("TerraBlender not detected! Radiation biome will not generate.");
        }

        // Each optional integration goes through the same guarded path. The display name is used
        // only in the error log.
        setupCompat(event, BiomesOPlentyCompat::isLoaded, BiomesOPlentyCompat::setupCompat, "Biomes O' Plenty");
        setupCompat(event, LostCitiesCompat::isLoaded, LostCitiesCompat::setupCompat, "Lost Cities");
        LOGGER.info("Radiation Area mod initialization completed");
    }

    /**
     * The loaded check runs at once on the setup thread, while the setup itself is queued for the
     * main thread. If the mod is absent, nothing is queued and nothing is logged. If setup throws,
     * the error is logged under the given name.
     */
    private static void setupCompat(FMLCommonSetupEvent event, BooleanSupplier loaded, Runnable setup, String name) {
        if (loaded.getAsBoolean()) {
            event.enqueueWork(() -> {
                try {
                    setup.run();
                } catch (Exception e) {
                    LOGGER.error("Failed to set up {} compatibility", name, e);
                }
            });
        }
    }
}
