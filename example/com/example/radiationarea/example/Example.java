/*
 * Loads the mod by hand and then runs it on one player. load builds a fresh mod bus and game bus
 * and resets the shared static state (loaded mods, TerraBlender regions, surface rules), so tests
 * can call it again and again. It then constructs the mod, registers the annotated subscribers and
 * posts the registration, setup and client events in a fixed order. level, tick and radiationLevel
 * are the small helpers the tests reuse. main ties them together, ticking a player in the
 * radiation zone and printing each change of radiation level or health.
 */
package com.example.radiationarea.example;

import com.example.radiationarea.RadiationAreaMod;
import com.example.radiationarea.client.ClientEvents;
import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.entity.EntityAttributeHandler;
import com.example.radiationarea.event.ModEvents;
import com.example.radiationarea.world.biome.ModBiomes;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/**
 * Does the loader's part for this mod on the stand-in host, then stands one new player in the
 * radiation zone until its radiation rises.
 */
public class Example {
    /**
     * Loads the mod as NeoForge does, with radiation_area and the given mod ids loaded and the
     * config read from gameDir/config.
     */
    public static void load(Dist dist, Path gameDir, String... mods) {
        // The marker type limits this bus to events that implement IModBusEvent.
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        // The game bus is replaced on every load, which drops listeners added by earlier loads or
        // tests. Its class checker rejects mod-bus events, so a handler registered on the wrong
        // bus fails at registration.
        NeoForge.EVENT_BUS = BusBuilder.builder().classChecker(type -> {
            if (IModBusEvent.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type.getSimpleName() + " belongs on the mod bus, not the game bus");
            }
        }).build();
        // The loaded list is rebuilt on each call so mods named by an earlier load don't carry
        // over; radiation_area itself always counts as loaded.
        ModList.get().loaded.clear();
        ModList.get().loaded.add(RadiationAreaMod.MOD_ID);
        ModList.get().loaded.addAll(List.of(mods));
        // Registrations left by an earlier load are cleared; LoadTest checks that a load without
        // terrablender leaves both empty.
        Regions.REGIONS.clear();
        SurfaceRuleManager.surfaceRules.clear();

        // The mod must be constructed before the posts below so its own listeners are already on
        // modBus; the container ties config reading to gameDir.
        new RadiationAreaMod(modBus, new ModContainer(RadiationAreaMod.MOD_ID, gameDir));
        // Each class is registered only when its annotation lists this dist, and then on the bus
        // the annotation names, so ClientEvents joins only for Dist.CLIENT.
        for (Class<?> subscriber : List.of(ModEvents.class, EntityAttributeHandler.class, ClientEvents.class)) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (List.of(annotation.value()).contains(dist)) {
                (annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
            }
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            // One RegisterEvent per registry, in list order: blocks first, then items and effects,
            // with the creative tab last.
            modBus.post(new RegisterEvent(registry.key(), registry));
        }
        // The remaining mod-bus events follow registration in a fixed order.
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new BuildCreativeModeTabContentsEvent());
        // Building the contents fills the tab's display items, which LoadTest compares with the
        // expected list.
        RadiationAreaMod.RADIATION_TAB.get().buildContents(new CreativeModeTab.ItemDisplayParameters());
        // Layer definitions are posted before renderers and item extensions, and only on the
        // client.
        if (dist == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterClientExtensionsEvent());
        }
    }

    public static ServerLevel level(ResourceKey<Biome> biome) {
        // Every position resolves to a new Biome under the given key, so the whole level counts as
        // that one biome.
        return new ServerLevel(pos -> new Holder.Reference<>(biome, new Biome()));
    }

    /**
     * One game tick of a player: the entity first, then the player tick event.
     */
    public static void tick(Player player) {
        // The entity ticks first, so listeners of the tick event see the state this tick's effects
        // left behind.
        player.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
    }

    // -1 without radiation.
    public static int radiationLevel(Player player) {
        MobEffectInstance radiation = player.getEffect(ModEffects.RADIATION);
        // -1 keeps "no effect" apart from amplifier 0, the lowest radiation level.
        return radiation == null ? -1 : radiation.getAmplifier();
    }

    public static void main(String[] args) {
        // The client dist also registers the client-only subscribers, and terrablender counts as
        // loaded.
        load(Dist.CLIENT, Path.of("."), "terrablender");
        Player player = new Player(level(ModBiomes.RADIATION_ZONE)) {
        };
        // Starting at -1, the same value radiationLevel gives without radiation, means the first
        // line prints only once something changes.
        int lastLevel = -1;
        float lastHealth = player.getHealth();
        // The loop stops once the level reaches 1. In GameplayTest's radiation-zone player, level
        // 0 arrives after 48000 protected ticks and level 1 arrives 301 ticks later.
        for (int tick = 1; lastLevel < 1; tick++) {
            tick(player);
            int level = radiationLevel(player);
            // A line is printed only when the level or the health changes, not on every tick.
            if (level != lastLevel || player.getHealth() != lastHealth) {
                System.out.printf("tick %d: radiation level %d, health %.1f%n", tick, level, player.getHealth());
                lastLevel = level;
                lastHealth = player.getHealth();
            }
        }
    }
}
