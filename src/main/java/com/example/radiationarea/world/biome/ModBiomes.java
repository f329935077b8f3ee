/*
 * Holds the registry key that names the radiation zone biome for code that refers to it.
 */
package com.example.radiationarea.world.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class ModBiomes {
    /**
     * Only an id in the biome registry; it resolves once a biome is registered under this same
     * namespace and path.
     */
    public static final ResourceKey<Biome> RADIATION_ZONE =
        ResourceKey.create(
            Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("radiation_area", "radiation_zone")
        );
}
