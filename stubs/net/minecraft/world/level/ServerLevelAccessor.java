// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

/**
 * Only biome lookup, unlike Minecraft.
 */
public interface ServerLevelAccessor {
    Holder<Biome> getBiome(BlockPos pos);
}
