/*
 * Registers the "rad_suit" armor material when this class is first loaded, with a texture layer of
 * the same id and contaminated dirt as the repair ingredient.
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

public class RadSuitArmorMaterial {
    public static final Holder<ArmorMaterial> RAD_SUIT = Registry.registerForHolder(
            BuiltInRegistries.ARMOR_MATERIAL,
            ResourceLocation.fromNamespaceAndPath("radiation_area", "rad_suit"),
            new ArmorMaterial(
                    Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                        // Defense values 1, 3, 4 and 1 total 9, compared with hazmat's 15.
                        // Enchantability is 9 against 12, and both toughness and knockback
                        // resistance are 0.
                        map.put(ArmorItem.Type.BOOTS, 1);
                        map.put(ArmorItem.Type.LEGGINGS, 3);
                        map.put(ArmorItem.Type.CHESTPLATE, 4);
                        map.put(ArmorItem.Type.HELMET, 1);
                    }),
                    9, // 附魔能力
                    SoundEvents.ARMOR_EQUIP_LEATHER,
                    () -> Ingredient.of(ModItems.CONTAMINATED_DIRT.get()),
                    List.of(new ArmorMaterial.Layer(
                            ResourceLocation.fromNamespaceAndPath("radiation_area", "rad_suit"))),
                    0.0f, // 韧性
                    0.0f  // 击退抗性
            )
    );
}
