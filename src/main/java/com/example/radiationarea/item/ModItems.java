/*
 * Declares the mod's items in a deferred register under the "radiation_area" namespace: one block
 * item, one plain icon item, and two four-piece armor sets. Each armor piece is built lazily by
 * its supplier when the registry fires and can stack to only 1.
 */
package com.example.radiationarea.item;

import com.example.radiationarea.block.ModBlocks;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Every item id below gets the "radiation_area:" prefix. The hazmat and rad_suit ids must stay
     * identical to the strings in RadiationSuitHelper's built-in list, or those pieces stop
     * counting as protection.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("radiation_area");

    // 方块物品
    public static final DeferredItem<BlockItem> CONTAMINATED_DIRT = ITEMS.registerSimpleBlockItem("contaminated_dirt", ModBlocks.CONTAMINATED_DIRT);
    
    // 辐射标识物品
    public static final DeferredItem<Item> RADIATION_ICON = ITEMS.registerSimpleItem("radiation_icon", new Item.Properties());
    
    // 防化盔甲套装
    public static final DeferredItem<Item> HAZMAT_HELMET = ITEMS.register("hazmat_helmet",
            () -> new HazmatArmorItem(HazmatArmorMaterial.HAZMAT, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1)));
    
    /**
     * The four hazmat pieces differ only in the ArmorItem.Type they pass, which picks their slot
     * and their defense value from HazmatArmorMaterial.
     */
    public static final DeferredItem<Item> HAZMAT_CHESTPLATE = ITEMS.register("hazmat_chestplate",
            () -> new HazmatArmorItem(HazmatArmorMaterial.HAZMAT, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<Item> HAZMAT_LEGGINGS = ITEMS.register("hazmat_leggings",
            () -> new HazmatArmorItem(HazmatArmorMaterial.HAZMAT, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<Item> HAZMAT_BOOTS = ITEMS.register("hazmat_boots",
            () -> new HazmatArmorItem(HazmatArmorMaterial.HAZMAT, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1)));
    
    // 防辐射套装
    public static final DeferredItem<Item> RAD_SUIT_HELMET = ITEMS.register("rad_suit_helmet",
            () -> new RadSuitArmorItem(RadSuitArmorMaterial.RAD_SUIT, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1)));
    
    /**
     * The rad_suit pieces use RadSuitArmorItem with RadSuitArmorMaterial, so they get lower
     * defense but the same radiation protection as hazmat, because protection is decided by item
     * id.
     */
    public static final DeferredItem<Item> RAD_SUIT_CHESTPLATE = ITEMS.register("rad_suit_chestplate",
            () -> new RadSuitArmorItem(RadSuitArmorMaterial.RAD_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<Item> RAD_SUIT_LEGGINGS = ITEMS.register("rad_suit_leggings",
            () -> new RadSuitArmorItem(RadSuitArmorMaterial.RAD_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<Item> RAD_SUIT_BOOTS = ITEMS.register("rad_suit_boots",
            () -> new RadSuitArmorItem(RadSuitArmorMaterial.RAD_SUIT, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1)));
}
