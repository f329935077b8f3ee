package com.example.radiationarea.block;

import net.minecraft.world.level.block.Block;

/**
 * The radiation zone's surface block; its behaviour comes from the properties set in ModBlocks.
 */
public class ContaminatedDirtBlock extends Block {
    /**
     * Properties pass straight to Block; nothing here overrides it.
     */
    public ContaminatedDirtBlock(Properties properties) {
        super(properties);
    }
}
