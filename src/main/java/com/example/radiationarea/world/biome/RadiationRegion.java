/*
 * Defines a TerraBlender overworld region that keeps the vanilla overworld climate layout but maps
 * the radiation zone biome wherever a swamp would go. TerraBlender calls addBiomes to collect
 * climate-point and biome pairs through mapper.
 */
package com.example.radiationarea.world.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class RadiationRegion extends Region {
    public static final ResourceLocation LOCATION =
        ResourceLocation.fromNamespaceAndPath("radiation_area", "radiation_region");

    /**
     * Weight relative to other overworld regions; a larger value makes this region chosen more
     * often.
     */
    public static final int REGION_WEIGHT = 2;

    public RadiationRegion() {
        super(LOCATION, RegionType.OVERWORLD, REGION_WEIGHT);
    }

    @Override
    public void addBiomes(
        Registry<Biome> biomeRegistry,
        Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper
    ) {
        // Passes every vanilla overworld climate point to mapper, changing only the swamp's biome
        // key.
        this.addModifiedVanillaOverworldBiomes(
            mapper,
            builder -> builder.replaceBiome(
                Biomes.SWAMP,
                ModBiomes.RADIATION_ZONE
            )
        );
    }
}
