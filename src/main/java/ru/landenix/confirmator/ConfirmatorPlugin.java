/*
 * Bootstraps the plugin. onEnable makes sure the data folder exists, registers with UtilsCore,
 * then builds ConfigurationService before CommandService, because the command handler reads the
 * loaded files through it. reload refreshes both services in that same order, and onDisable shuts
 * them down in reverse, commands first.
 */
package ru.landenix.confirmator;

import lombok.Getter;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import ru.landenix.confirmator.command.CommandService;
import ru.landenix.confirmator.configuration.ConfigurationService;
import ru.landenix.utils.UtilsCore;

@Getter
public class ConfirmatorPlugin extends JavaPlugin {

    private ConfigurationService configurationService;
    private CommandService commandService;

    @Override
    public void onEnable() {
        // The folder has to exist before the file classes are constructed, since each of them
        // places its default resource inside it; if it cannot be created, the plugin disables
        // itself and stops here.
        if (!createDir()) {
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
        UtilsCore.register(this);

        configurationService = new ConfigurationService(this);
        configurationService.enable();

        commandService = new CommandService(this, configurationService);
        commandService.enable();

        ConsoleCommandSender sender = getServer().getConsoleSender();
        sender.sendMessage("§a|---------§c" + getDescription().getName() + "§a--------");
        sender.sendMessage("§a|Author: Plugin_Author");
        sender.sendMessage("§a|Version: " + getDescription().getVersion());
        sender.sendMessage("§a|Contact: https://t.me/plugin_author");
        sender.sendMessage("§a| ");
        sender.sendMessage("§a|Plugin Activated");
    }

    /**
     * Returns true when the folder already exists, and otherwise the result of mkdirs.
     */
    private boolean createDir() {
        if (!getDataFolder().exists()) {
            return getDataFolder().mkdirs();
        }
        return true;
    }

    public void reload() {
        configurationService.reload();
        commandService.reload();
    }

    @Override
    public void onDisable() {
        // Both services can still be null here when onEnable returned early after a failed folder
        // creation, because disabling the plugin still runs this method.
        if (commandService != null) {
            commandService.disable();
        }
        if (configurationService != null) {
            configurationService.disable();
        }
        UtilsCore.unregister();

        ConsoleCommandSender sender = getServer().getConsoleSender();
        sender.sendMessage("§c|---------§6" + getDescription().getName() + "§c--------");
        sender.sendMessage("§c|Plugin Disabled");
        sender.sendMessage("§c|---------§6" + getDescription().getName() + "§c--------");
    }

}
