package ru.landenix.utils.menu;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryHolder;
import org.jetbrains.annotations.NotNull;

/**
 * A menu holds its own inventory, so clicks on it are routed back to it.
 */
public interface Menu extends InventoryHolder {

    void onInventoryClick(@NotNull InventoryClickEvent event);
}
