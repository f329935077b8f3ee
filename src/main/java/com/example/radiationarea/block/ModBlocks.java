/*
 * Declares the mod's block register and its single contaminated dirt block, which is created
 * lazily once the register is attached to the bus in the mod constructor.
 */
package com.example.radiationarea.block;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(RadiationAreaMod.MOD_ID);

    /**
     * strength(0.5F) sets both hardness and blast resistance. Because of
     * requiresCorrectToolForDrops, the block drops nothing unless it is mined with a tool the
     * block tags accept.
     */
    public static final DeferredBlock<Block> CONTAMINATED_DIRT = BLOCKS.register("contaminated_dirt",
            () -> new ContaminatedDirtBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(0.5F)
                    .sound(SoundType.GRAVEL)
                    .requiresCorrectToolForDrops()));
}
