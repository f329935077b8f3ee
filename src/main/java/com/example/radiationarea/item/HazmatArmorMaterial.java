/*
 * Registers the "hazmat" armor material into the vanilla armor-material registry when this class
 * is first loaded, which happens when ModItems' hazmat suppliers read HAZMAT.
 */
package com.example.radiationarea.item;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class HazmatArmorMaterial {
    /**
     * The repair ingredient is a supplier, so ModItems.CONTAMINATED_DIRT is resolved only when a
     * repair is checked, after item registration. The texture layer id matches the material id.
     * Total defense across all four slots is 15.
     */
    public static final Holder<ArmorMaterial> HAZMAT = Registry.registerForHolder(
            BuiltInRegistries.ARMOR_MATERIAL,
            ResourceLocation.fromNamespaceAndPath("radiation_area", "hazmat"),
            new ArmorMaterial(
                    Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                        map.put(ArmorItem.Type.BOOTS, 2);      // 靴子: 2
                        map.put(ArmorItem.Type.LEGGINGS, 5);   // 护腿: 5
                        map.put(ArmorItem.Type.CHESTPLATE, 6); // 胸甲: 6
                        map.put(ArmorItem.Type.HELMET, 2);     // 头盔: 2
                    }),
                    12,                                        // 附魔能力: 12
                    SoundEvents.ARMOR_EQUIP_LEATHER,          // 装备音效
                    () -> Ingredient.of(ModItems.CONTAMINATED_DIRT.get()), // 修复材料：沾染土
                    List.of(new ArmorMaterial.Layer(
                            ResourceLocation.fromNamespaceAndPath("radiation_area", "hazmat"))),
                    0.0f,                                      // 韧性: 0
                    0.0f                                       // 击退抗性: 0
            )
    );
}
