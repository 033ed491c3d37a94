package ru.landenix.utils;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

import ru.landenix.utils.api.Version;
import ru.landenix.utils.menu.MenuService;
import ru.landenix.utils.v1_20_4.v1_20_4;

/**
 * Entry point of the library: keeps the plugin and the server version, and listens for menu clicks.
 */
public class UtilsCore {

    @Getter
    private static JavaPlugin plugin;
    @Getter
    private static Version version;
    private static MenuService menuService;

    public static void register(@NotNull JavaPlugin plugin) {
        UtilsCore.plugin = plugin;
        version = v1_20_4.newInstance(plugin);
        menuService = new MenuService();
        Bukkit.getPluginManager().registerEvents(menuService, plugin);
    }

    /**
     * Safe to call when register never ran.
     */
    public static void unregister() {
        if (menuService != null) {
            HandlerList.unregisterAll(menuService);
        }
        menuService = null;
        version = null;
        plugin = null;
    }
}
