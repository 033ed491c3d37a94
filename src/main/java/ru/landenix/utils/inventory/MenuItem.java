package ru.landenix.utils.inventory;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.NotNull;

/**
 * An item generator and the slots it goes into; the item is generated when the menu is built.
 */
@Getter
public class MenuItem {

    private final ItemStackGenerator generator;
    private final List<Integer> slots;

    public MenuItem() {
        this.generator = new ItemStackGenerator();
        this.slots = new ArrayList<>();
    }

    public MenuItem(@NotNull ConfigurationSection section) {
        this.generator = new ItemStackGenerator(section);
        this.slots = section.getIntegerList("slots");
    }
}
