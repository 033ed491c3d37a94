/*
 * Handles the admin command: after a permission check it either reloads the whole plugin and
 * reports how long that took, or opens the purchase confirmation menu for a named product to a
 * named online player. Tab completion offers the subcommands and product ids. Every branch returns
 * true, so Bukkit never prints its own usage text; all feedback comes from message lists in
 * MessagesFile.
 */
package ru.landenix.confirmator.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.landenix.confirmator.ConfirmatorPlugin;
import ru.landenix.confirmator.configuration.ConfigurationService;
import ru.landenix.confirmator.configuration.MessagesFile;
import ru.landenix.confirmator.configuration.ProductsFile;
import ru.landenix.confirmator.menu.BuyMenu;
import ru.landenix.confirmator.model.Product;
import ru.landenix.utils.menu.MenuService;

public class AdminCommand implements CommandExecutor, TabCompleter {

    private static final String COMMAND = "basherconfirmator";
    private static final String PERMISSION = "basherconfirmator.command.basherconfirmator";

    private final ConfirmatorPlugin plugin;
    private final ConfigurationService configurationService;
    private final ProductsFile productsFile;
    private final MessagesFile messagesFile;

    /**
     * The two file objects are fetched once and kept; this holds across reloads because
     * ConfigurationService keeps them in final fields and reloading updates those same objects
     * rather than replacing them.
     */
    public AdminCommand(ConfirmatorPlugin plugin, ConfigurationService configurationService) {
        this.plugin = plugin;
        this.configurationService = configurationService;
        this.productsFile = configurationService.getProductsFile();
        this.messagesFile = configurationService.getMessagesFile();
    }

    /**
     * Looks the command up through the server first and falls back to the plugin's own lookup; if
     * neither finds it, for example when it is absent from plugin.yml, nothing is registered and
     * no error is reported.
     */
    public void register(@NotNull JavaPlugin plugin) {
        PluginCommand command = plugin.getServer().getPluginCommand(COMMAND);
        if (command == null) {
            command = plugin.getCommand(COMMAND);
        }
        if (command != null) {
            command.setExecutor(this);
            command.setTabCompleter(this);
        }
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        // Checked before any argument parsing, so senders without the permission get only the
        // noPerms lines, whatever they typed.
        if (!sender.hasPermission(PERMISSION)) {
            for (String msg : messagesFile.getNoPerms()) {
                sender.sendMessage(msg);
            }
            return true;
        }

        if (args.length == 0) {
            for (String msg : messagesFile.getAdminUsage()) {
                sender.sendMessage(msg);
            }
            return true;
        }

        if (args[0].equalsIgnoreCase("reload")) {
            // Wall-clock milliseconds around the full reload; if it takes 12 ms, each {time} in
            // the reload messages becomes "12".
            long start = System.currentTimeMillis();
            plugin.reload();
            long diff = System.currentTimeMillis() - start;

            for (String msg : messagesFile.getAdminReload()) {
                sender.sendMessage(msg.replace("{time}", diff + ""));
            }

            return true;
        } else if (args[0].equalsIgnoreCase("open")) {
            // Needs both a product id and a player name, as in "open vip Steve"; with fewer
            // arguments the usage lines are sent.
            if (args.length < 3) {
                for (String msg : messagesFile.getAdminUsage()) {
                    sender.sendMessage(msg);
                }
                return true;
            }

            Product product = productsFile.getProduct(args[1]);
            if (product == null) {
                for (String msg : messagesFile.getProductNotFound()) {
                    sender.sendMessage(msg);
                }
                return true;
            }

            Player target = Bukkit.getPlayer(args[2]);
            if (target == null) {
                for (String msg : messagesFile.getPlayerNotFound()) {
                    sender.sendMessage(msg);
                }
                return true;
            }

            // The menu is passed as a factory lambda, so MenuService decides when the BuyMenu is
            // built; the target, not the sender, is the one who sees it.
            MenuService.openMenuAsync(target, () -> new BuyMenu(configurationService, product, target));
            return true;
        }

        for (String msg : messagesFile.getAdminUsage()) {
            sender.sendMessage(msg);
        }

        return true;
    }

    @Nullable
    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (!sender.hasPermission(PERMISSION)) {
            return List.of();
        }

        // While the first word is typed, both subcommands are returned unfiltered.
        if (args.length < 2) {
            return List.of(
                    "reload",
                    "open"
            );
        }

        if (args[0].equalsIgnoreCase("open")) {
            if (args.length == 2) {
                return new ArrayList<>(productsFile.getProducts().keySet());
            } else if (args.length == 3) {
                // Returning null makes Bukkit fall back to its default completion, which suggests
                // online player names for the player argument.
                return null;
            }
        }

        return List.of();
    }
}
