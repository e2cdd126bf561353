// Stand-in for the server API: a player's 36 storage slots (0-8 the hotbar).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Objects;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    // Tops up stacks of the same item, data and meta, then fills empty slots in order;
    // returns what did not fit, by the index of the argument
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int n = 0; n < items.length; n++) {
            ItemStack item = items[n];
            int max = item.getType().getMaxStackSize();
            int left = item.getAmount();
            for (int i = 0; i < slots.length && left > 0; i++) {
                ItemStack slot = slots[i];
                if (slot != null && slot.getType() == item.getType() && slot.durability == item.durability
                        && Objects.equals(slot.meta, item.meta) && slot.amount < max) {
                    int moved = Math.min(left, max - slot.amount);
                    slot.amount += moved;
                    left -= moved;
                }
            }
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] == null) {
                    int moved = Math.min(left, max);
                    slots[i] = item.withAmount(moved);
                    left -= moved;
                }
            }
            if (left > 0) {
                leftover.put(n, item.withAmount(left));
            }
        }
        return leftover;
    }
}
