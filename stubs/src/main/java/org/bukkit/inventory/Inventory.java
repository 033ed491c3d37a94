// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.inventory;

import lombok.Getter;

/**
 * Items held in numbered slots; an empty slot is null.
 */
public class Inventory {

    @Getter
    private final InventoryHolder holder;
    @Getter
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }
}
