// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> RULE_MOBGRIEFING = new Key<>();

    public final Map<Key<BooleanValue>, Boolean> booleans = new HashMap<>();

    public boolean getBoolean(Key<BooleanValue> key) {
        // Unset rules give true, not each rule's default.
        return booleans.getOrDefault(key, true);
    }

    public static class Key<T> {
    }

    public static class BooleanValue {
    }
}
