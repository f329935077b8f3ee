// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private boolean ignited;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public boolean isIgnited() {
        return ignited;
    }

    public void ignite() {
        ignited = true;
    }

    /**
     * Does nothing; Minecraft stores the swell direction.
     */
    public void setSwellDir(int swellDir) {
    }

    public boolean isPowered() {
        return false;
    }
}
