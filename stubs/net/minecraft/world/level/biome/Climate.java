// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.biome;

public class Climate {
    /**
     * Only two axes here.
     */
    public record ParameterPoint(float temperature, float humidity) {
    }
}
