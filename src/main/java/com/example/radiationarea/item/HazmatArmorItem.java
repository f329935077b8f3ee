package com.example.radiationarea.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Separate subclass so hazmat pieces can be told apart by type; it adds no behaviour of its own.
 */
public class HazmatArmorItem extends ArmorItem {
    /**
     * All three arguments go to ArmorItem unchanged, so defense and durability come from the
     * material and type.
     */
    public HazmatArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }
}
