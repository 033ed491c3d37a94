package ru.landenix.utils.menu;

import java.util.function.Supplier;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.jetbrains.annotations.NotNull;

import ru.landenix.utils.UtilsCore;

/**
 * Opens menus and hands each click in a view whose top inventory is a menu to that menu.
 */
public class MenuService implements Listener {

    /**
     * Builds the menu off the main thread, then opens it on the main thread.
     */
    public static void openMenuAsync(@NotNull Player player, @NotNull Supplier<Menu> menuSupplier) {
        Bukkit.getScheduler().runTaskAsynchronously(UtilsCore.getPlugin(), () -> {
            Menu menu = menuSupplier.get();
            Bukkit.getScheduler().runTask(UtilsCore.getPlugin(), () -> player.openInventory(menu.getInventory()));
        });
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (event.getInventory().getHolder() instanceof Menu menu) {
            menu.onInventoryClick(event);
        }
    }
}
