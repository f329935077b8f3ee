// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(Function<BlockPos, Holder<Biome>> biomes) {
        super(false, biomes);
    }

    /**
     * Only logs and returns count; Minecraft returns how many players got it.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        LOGGER.info("{} particles at {} {} {}", count, x, y, z);
        return count;
    }
}
