// Replacement for the TerraBlender API that this mod calls.
package terrablender.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class ModifiedVanillaOverworldBuilder {
    final Map<ResourceKey<Biome>, ResourceKey<Biome>> replacements = new HashMap<>();

    public void replaceBiome(ResourceKey<Biome> original, ResourceKey<Biome> replacement) {
        replacements.put(original, replacement);
    }
}
