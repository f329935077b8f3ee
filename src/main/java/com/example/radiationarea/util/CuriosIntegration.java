package com.example.radiationarea.util;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Curios 饰品栏检测。只有在 isAvailable() 为 true 时才调用其余方法，否则 Curios 的类不会被加载。
 */
public class CuriosIntegration {

    public static boolean isAvailable() {
        // The mod id must be exactly "curios". It is checked on every call.
        return ModList.get().isLoaded("curios");
    }

    /**
     * The Curios slot is looked up by the armor slot's name, so a "head" curio covers the helmet.
     */
    public static boolean hasArmorForSlot(Player player, EquipmentSlot slot, Predicate<ItemStack> test) {
        // A player without a Curios inventory gives an empty optional, which counts as false.
        return CuriosApi.getCuriosInventory(player)
                .map(inventory -> inventory.findCurios(slot.getName()).stream().anyMatch(result -> test.test(result.stack())))
                .orElse(false);
    }

    public static boolean hasAnyMatching(Player player, Predicate<ItemStack> test) {
        // isEquipped looks at every curio slot whatever its name, so a helmet in a "charm" slot
        // counts here.
        return CuriosApi.getCuriosInventory(player)
                .map(inventory -> inventory.isEquipped(test))
                .orElse(false);
    }
}
