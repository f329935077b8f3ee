// Replacement for the TerraBlender API that this mod calls.
package terrablender.api;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    public static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> surfaceRules = new EnumMap<>(RuleCategory.class);

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        surfaceRules.computeIfAbsent(category, c -> new HashMap<>()).put(namespace, rules);
    }

    public enum RuleCategory {
        /**
         * Only OVERWORLD here, unlike TerraBlender, which also defines NETHER.
         */
        OVERWORLD
    }
}
