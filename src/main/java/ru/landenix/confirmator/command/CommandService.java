/*
 * Owns the single AdminCommand, built from the plugin and the configuration service at
 * construction, and attaches it to the server command only when enable is called.
 */
package ru.landenix.confirmator.command;

import org.bukkit.plugin.java.JavaPlugin;

import ru.landenix.confirmator.ConfirmatorPlugin;
import ru.landenix.confirmator.configuration.ConfigurationService;
import ru.landenix.utils.Service;

public class CommandService implements Service {

    private final JavaPlugin plugin;
    private final AdminCommand adminCommand;

    public CommandService(ConfirmatorPlugin plugin, ConfigurationService configurationService) {
        this.plugin = plugin;
        this.adminCommand = new AdminCommand(plugin, configurationService);
    }

    @Override
    public void enable() {
        adminCommand.register(plugin);
    }
}
