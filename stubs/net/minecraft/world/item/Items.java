// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

public class Items {
    /**
     * Plain item, not armor.
     */
    public static final Item IRON_HELMET = new Item(new Item.Properties());
}
