package com.example.radiationarea.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RadiationEffect extends MobEffect {
    
    public RadiationEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF00FF00); // Green color
    }
    
    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // Apply damage based on amplifier level (higher amplifier = more damage)
        if (!entity.level().isClientSide) {
            // One point per half heart per level: amplifier 0 deals 0.5, amplifier 2 deals 1.5
            // each pulse.
            float damage = 0.5F * (amplifier + 1);
            entity.hurt(entity.damageSources().magic(), damage);
        }
        return super.applyEffectTick(entity, amplifier);
    }
    
    /**
     * With duration 100 the effect fires at 100, 80, 60, 40 and 20, which is five pulses.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Apply the effect every second (20 ticks)
        return duration % 20 == 0;
    }
}
