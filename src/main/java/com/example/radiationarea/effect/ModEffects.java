/*
 * Declares a deferred register for mob effects in the radiation_area namespace and adds the
 * radiation effect to it; the register must be attached to the mod event bus for the entry to
 * exist.
 */
package com.example.radiationarea.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    // Create a deferred register for mob effects
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(
            Registries.MOB_EFFECT, "radiation_area");
    
    public static final DeferredHolder<MobEffect, MobEffect> RADIATION = MOB_EFFECTS.register("radiation",
        RadiationEffect::new);
}
