package ru.landenix.utils.inventory;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

/**
 * An item generated once from its section, and the slots it goes into.
 */
public class MenuItemStack {

    private final ItemStack itemStack;
    @Getter
    private final List<Integer> slots;

    public MenuItemStack() {
        this.itemStack = new ItemStack(Material.AIR);
        this.slots = new ArrayList<>();
    }

    public MenuItemStack(@NotNull ConfigurationSection section) {
        this.itemStack = new ItemStackGenerator(section).generate();
        this.slots = section.getIntegerList("slots");
    }

    @NotNull
    public ItemStack getItemStackCopy() {
        return itemStack.clone();
    }

    /**
     * Puts a copy of the item into each of its slots.
     */
    public void copyToInv(@NotNull Inventory inventory) {
        for (int slot : slots) {
            inventory.setItem(slot, getItemStackCopy());
        }
    }

    public boolean hasSlot(int slot) {
        return slots.contains(slot);
    }
}
