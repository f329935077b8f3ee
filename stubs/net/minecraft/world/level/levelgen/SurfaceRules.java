// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
    public static final ConditionSource ON_FLOOR = (biome, onFloor) -> onFloor;

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) {
        return (biome, onFloor) -> List.of(biomes).contains(biome);
    }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) {
        return (biome, onFloor) -> condition.test(biome, onFloor) ? rule.apply(biome, onFloor) : null;
    }

    public static RuleSource state(BlockState state) {
        return (biome, onFloor) -> state;
    }

    /**
     * Tested against just biome and floor flag here; Minecraft's context has far more.
     */
    public interface ConditionSource {
        boolean test(ResourceKey<Biome> biome, boolean onFloor);
    }

    public interface RuleSource {
        BlockState apply(ResourceKey<Biome> biome, boolean onFloor);
    }
}
