/*
 * Mod-bus listener that gives the creeper its default attributes and replaces its spawn placement
 * rule. Natural spawns pass only inside the radiation zone biome, where the ordinary monster spawn
 * checks then decide.
 */
package com.example.radiationarea.entity;

import com.example.radiationarea.world.biome.ModBiomes;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "radiation_area", bus = EventBusSubscriber.Bus.MOD)
public class EntityAttributeHandler {

    /**
     * The attribute set built here is the default for every new instance; setDifficultyLevel later
     * changes base values on a single entity.
     */
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // 为我们的自定义实体添加属性默认值
        event.put(ModEntities.MASS_PRODUCED_CREEPER.get(), MassProducedCreeper.createAttributes().build());
    }

    /**
     * REPLACE discards any predicate registered earlier for this entity type rather than combining
     * it with this one.
     */
    @SubscribeEvent
    public static void onSpawnPlacementRegister(RegisterSpawnPlacementsEvent event) {
        // 注册生成位置规则
        event.register(
                ModEntities.MASS_PRODUCED_CREEPER.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevel, spawnType, pos, random) -> {
                    // 检查是否是核灾变生物群系
                    Holder<Biome> biomeHolder = serverLevel.getBiome(pos);
                    // The biome test runs first, so the standard monster checks, such as light
                    // level and peaceful difficulty, are reached only inside the zone.
                    boolean isRadiationBiome = biomeHolder.is(ModBiomes.RADIATION_ZONE);

                    if (!isRadiationBiome) {
                        // 非核灾变生物群系不生成实体
                        return false;
                    }

                    // 在核灾变生物群系中，使用标准的怪物生成规则
                    return Monster.checkMonsterSpawnRules(entityType, serverLevel, spawnType, pos, random);
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
