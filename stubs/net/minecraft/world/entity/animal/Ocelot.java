// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Abstract here; concrete in Minecraft.
 */
public abstract class Ocelot extends PathfinderMob {
    protected Ocelot(EntityType<? extends Ocelot> type, Level level) {
        super(type, level);
    }
}
