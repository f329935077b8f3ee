// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    public boolean isBaby() {
        return baby;
    }

    /**
     * Only stores the flag; Minecraft also adjusts speed.
     */
    public void setBaby(boolean baby) {
        this.baby = baby;
    }
}
