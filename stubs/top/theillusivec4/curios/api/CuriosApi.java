// Replacement for the Curios API that this mod calls.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    // Each entity's curios: slot identifier to the stacks in that slot.
    public static final Map<LivingEntity, Map<String, List<ItemStack>>> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        Map<String, List<ItemStack>> slots = INVENTORIES.computeIfAbsent(entity, e -> new HashMap<>());
        // The handler is always present here, unlike Curios, which gives an empty Optional for
        // entities without curios.
        return Optional.of(new ICuriosItemHandler() {
            @Override
            public List<SlotResult> findCurios(String... identifiers) {
                List<SlotResult> results = new ArrayList<>();
                for (String identifier : identifiers) {
                    List<ItemStack> stacks = slots.getOrDefault(identifier, List.of());
                    for (int i = 0; i < stacks.size(); i++) {
                        // Every result here is fixed as non-cosmetic and visible, not read from
                        // the slot.
                        results.add(new SlotResult(new SlotContext(identifier, entity, i, false, true), stacks.get(i)));
                    }
                }
                return results;
            }

            @Override
            public boolean isEquipped(Predicate<ItemStack> filter) {
                return slots.values().stream().flatMap(List::stream).anyMatch(filter);
            }
        });
    }
}
