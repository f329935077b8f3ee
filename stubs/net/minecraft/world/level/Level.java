// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;

import org.slf4j.Logger;

public class Level {
    protected static final Logger LOGGER = LogUtils.getLogger();
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    private final Function<BlockPos, Holder<Biome>> biomes;
    private final GameRules gameRules = new GameRules();

    public Level(boolean isClientSide, Function<BlockPos, Holder<Biome>> biomes) {
        this.isClientSide = isClientSide;
        this.biomes = biomes;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return biomes.apply(pos);
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // Only logs; no blocks or entities are harmed, unlike Minecraft.
        LOGGER.info("Explosion at {} {} {}, radius {}, interaction {}", x, y, z, radius, interaction);
    }

    /**
     * Minecraft also has BLOCK, TNT and TRIGGER.
     */
    public enum ExplosionInteraction {
        NONE,
        MOB
    }
}
