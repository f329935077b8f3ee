// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean getBoolean(String key) {
        return (Boolean) tags.getOrDefault(key, false);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    /**
     * Non-Integer values throw; Minecraft converts numbers or returns 0.
     */
    public int getInt(String key) {
        return (Integer) tags.getOrDefault(key, 0);
    }
}
