// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only two of Minecraft's biome keys.
 */
public class Biomes {
    public static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
    public static final ResourceKey<Biome> SWAMP = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("swamp"));
}
