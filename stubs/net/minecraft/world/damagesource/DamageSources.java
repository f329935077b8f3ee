// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource magic() {
        return new DamageSource();
    }

    /**
     * Attacker is not recorded here.
     */
    public DamageSource mobAttack(LivingEntity attacker) {
        return new DamageSource();
    }
}
