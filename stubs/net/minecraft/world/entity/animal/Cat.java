// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Abstract here; concrete in Minecraft.
 */
public abstract class Cat extends PathfinderMob {
    protected Cat(EntityType<? extends Cat> type, Level level) {
        super(type, level);
    }
}
