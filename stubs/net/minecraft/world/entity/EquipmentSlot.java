// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.Locale;

public enum EquipmentSlot {
    FEET,
    LEGS,
    CHEST,
    HEAD;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
