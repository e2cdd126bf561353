// Stand-in for the server API: a stack of items of one type and data value, with or without meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {

    private final Material type;
    int amount;
    final short durability;
    ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public MaterialData getData() {
        return new MaterialData((byte) durability);
    }

    // The same item, data and meta in another amount
    ItemStack withAmount(int amount) {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.meta = meta;
        return copy;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }
}
