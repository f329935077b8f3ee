// Replacement for the Curios API that this mod calls.
package top.theillusivec4.curios.api.type.capability;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
    List<SlotResult> findCurios(String... identifiers);

    boolean isEquipped(Predicate<ItemStack> filter);
}
