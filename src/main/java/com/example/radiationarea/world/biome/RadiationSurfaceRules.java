package com.example.radiationarea.world.biome;

import com.example.radiationarea.block.ModBlocks;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class RadiationSurfaceRules {
    /**
     * Covers the floor of the radiation zone with contaminated dirt; other biomes keep their own
     * surface. Call only after the block has been registered.
     */
    public static SurfaceRules.RuleSource makeRadiationSurfaceRules() {
        // Both the biome and the floor condition must hold. Otherwise the rule yields nothing,
        // which LoadTest sees as null.
        return SurfaceRules.ifTrue(
            SurfaceRules.isBiome(ModBiomes.RADIATION_ZONE),
            SurfaceRules.ifTrue(
                SurfaceRules.ON_FLOOR,
                SurfaceRules.state(ModBlocks.CONTAMINATED_DIRT.get().defaultBlockState())
            )
        );
    }
}
