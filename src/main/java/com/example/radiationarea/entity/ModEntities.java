/*
 * Registers the creeper entity type in the radiation_area namespace as a monster, built lazily by
 * the deferred register. The attribute handler, spawn rule and die all call get on this supplier,
 * so it must be read only after registration has run.
 */
package com.example.radiationarea.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            Registries.ENTITY_TYPE, "radiation_area");

    public static final Supplier<EntityType<MassProducedCreeper>> MASS_PRODUCED_CREEPER = ENTITY_TYPES.register(
            "mass_produced_creeper", () -> EntityType.Builder.of(MassProducedCreeper::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.7F) // 确保尺寸与苦力怕相同
                    .clientTrackingRange(8) // 确保跟踪范围合理
                    .build("mass_produced_creeper"));
}
