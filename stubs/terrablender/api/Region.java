// Replacement for the TerraBlender API that this mod calls.
package terrablender.api;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

public abstract class Region {
    // A few points of the vanilla overworld layout, standing in for the whole of it.
    private static final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> VANILLA_OVERWORLD = List.of(
            Pair.of(new Climate.ParameterPoint(0.2F, 0.6F), Biomes.SWAMP),
            Pair.of(new Climate.ParameterPoint(0.5F, 0.8F), Biomes.SWAMP),
            Pair.of(new Climate.ParameterPoint(0.0F, 0.0F), Biomes.PLAINS));

    /**
     * Name, type and weight are ignored, unlike TerraBlender's region.
     */
    public Region(ResourceLocation name, RegionType type, int weight) {
    }

    public abstract void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper);

    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper,
            Consumer<ModifiedVanillaOverworldBuilder> onBuild) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onBuild.accept(builder);
        for (Pair<Climate.ParameterPoint, ResourceKey<Biome>> point : VANILLA_OVERWORLD) {
            mapper.accept(Pair.of(point.getFirst(), builder.replacements.getOrDefault(point.getSecond(), point.getSecond())));
        }
    }
}
