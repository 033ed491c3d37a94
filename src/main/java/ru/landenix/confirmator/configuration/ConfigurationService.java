/*
 * Groups the four configuration files. The constructor creates each one, which also writes missing
 * default files, and enable or reload loads all four in a fixed order. The file objects are never
 * replaced, so references taken from the getters stay current after a reload.
 */
package ru.landenix.confirmator.configuration;

import lombok.Getter;

import org.bukkit.plugin.Plugin;

import ru.landenix.utils.Service;

@Getter
public class ConfigurationService implements Service {

    private final ConfigFile configFile;
    private final MessagesFile messagesFile;
    private final ProductsFile productsFile;
    private final BuyMenuFile buyMenuFile;

    public ConfigurationService(Plugin plugin) {
        configFile = new ConfigFile(plugin);
        messagesFile = new MessagesFile(plugin);
        productsFile = new ProductsFile(plugin);
        buyMenuFile = new BuyMenuFile(plugin);
    }

    @Override
    public void enable() {
        reload();
    }

    @Override
    public void reload() {
        configFile.loadData();
        messagesFile.loadData();
        productsFile.loadData();
        buyMenuFile.loadData();
    }
}
