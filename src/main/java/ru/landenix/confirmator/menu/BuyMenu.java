/*
 * Builds a confirmation inventory for buying one product and handles clicks in it. The constructor
 * looks up the product's economy settings and lays out decor, confirm and cancel items, and a
 * product item with its price and the player's balance filled in. The click handler either runs
 * the product's cancel commands, or checks the balance and then runs the economy's take commands
 * followed by the product's give commands. The balance is read by resolving the economy's
 * placeholder text through PlaceholderAPI and parsing the result as a number.
 */
package ru.landenix.confirmator.menu;

import java.util.Map;

import lombok.Getter;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

import ru.landenix.confirmator.configuration.BuyMenuFile;
import ru.landenix.confirmator.configuration.ConfigFile;
import ru.landenix.confirmator.configuration.ConfigurationService;
import ru.landenix.confirmator.configuration.MessagesFile;
import ru.landenix.confirmator.model.Product;
import ru.landenix.confirmator.model.economy.EconomySettings;
import ru.landenix.confirmator.model.economy.EconomyType;
import ru.landenix.utils.inventory.ItemStackGenerator;
import ru.landenix.utils.inventory.Replace;
import ru.landenix.utils.menu.Menu;
import ru.landenix.utils.text.TextUtil;

public class BuyMenu implements Menu {

    private final BuyMenuFile menuFile;
    private final MessagesFile messagesFile;

    @Getter
    private final Inventory inventory;

    private final Product product;
    private final EconomySettings economySettings;

    public BuyMenu(ConfigurationService configurationService, Product product, Player player) {
        ConfigFile configFile = configurationService.getConfigFile();
        this.menuFile = configurationService.getBuyMenuFile();
        this.messagesFile = configurationService.getMessagesFile();
        this.product = product;
        // The product's economy name selects the settings that decide number style, price format,
        // balance placeholder and take commands for both construction and clicks.
        this.economySettings = configFile.getEconomySettings(product.getEconomy());

        // Without matching settings the menu can neither price nor charge, so construction fails
        // before any inventory is made.
        if (economySettings == null)
            throw new RuntimeException("Economy not found for " + product.getId());

        // The menu itself is passed as the inventory's holder.
        this.inventory = Bukkit.createInventory(this, menuFile.getSize(), menuFile.getName());
        for (Map.Entry<Integer, ItemStack> entry : menuFile.getDecor().entrySet()) {
            // Each decor stack is cloned, so the menu's copy is separate from the one the menu
            // file keeps.
            inventory.setItem(entry.getKey(), entry.getValue().clone());
        }
        menuFile.getConfirmItem().copyToInv(inventory);
        menuFile.getCancelItem().copyToInv(inventory);

        String priceStr = "";
        String balanceStr = "";
        if (economySettings.getType() == EconomyType.INTEGER) {
            // INTEGER casts price and balance to int before formatting, which drops the fraction,
            // so a price of 99.9 is shown from 99; only the price goes through the economy
            // format's {money} slot, while the balance is inserted as the bare formatted number.
            priceStr = economySettings.getFormat().replace("{money}", TextUtil.formatNumber((int) product.getPrice()));
            balanceStr = TextUtil.formatNumber((int) getBalance(player));
        } else if (economySettings.getType() == EconomyType.DOUBLE) {
            priceStr = economySettings.getFormat().replace("{money}", TextUtil.formatNumber(product.getPrice()));
            balanceStr = TextUtil.formatNumber(getBalance(player));
        }
        // The menu file's generator is copied before the product's generator is merged into it,
        // and one stack is then generated and placed in every product slot.
        ItemStackGenerator generator = menuFile.getProductItem().getGenerator().copy();
        generator.combine(product.getItemGenerator(), true);
        ItemStack productItem = generator.generate(
                new Replace("{price}", priceStr),
                new Replace("{balance}", balanceStr)
                );
        for (int slot : menuFile.getProductItem().getSlots()) {
            inventory.setItem(slot, productItem);
        }
    }

    public void onInventoryClick(@NotNull InventoryClickEvent event) {
        // The event is cancelled before the checks, so items cannot be moved by any click in this
        // view, including clicks in the player's own inventory.
        event.setCancelled(true);
        if (event.getClickedInventory() == null)
            return;
        // A reference comparison, so clicks in the lower inventory of the view do nothing further.
        if (event.getClickedInventory() != inventory)
            return;

        Player player = (Player) event.getWhoClicked();
        int slot = event.getSlot();

        // Cancel is tested before confirm, so a slot listed for both acts as cancel.
        if (menuFile.getCancelItem().hasSlot(slot)) {
            player.closeInventory();

            // Commands run as the console, with {playerName} replaced by the clicking player's
            // name.
            for (String cmd : product.getCancelCommands()) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replace("{playerName}", player.getName()));
            }
        } else if (menuFile.getConfirmItem().hasSlot(slot)) {
            double balance = getBalance(player);
            // With a balance of 49.5 and a price of 50, the no-money messages are sent, the menu
            // stays open and nothing is taken; an unparseable balance reads as 0 here.
            if (balance < product.getPrice()) {
                for (String msg : messagesFile.getNoMoney()) {
                    player.sendMessage(msg);
                }
                return;
            }

            // The menu is closed before any command runs.
            player.closeInventory();

            final String priceStr;
            // The {amount} text follows the economy type: a price of 50.0 becomes "50" for INTEGER
            // and "50.0" for DOUBLE.
            if (economySettings.getType() == EconomyType.INTEGER) {
                priceStr = String.valueOf((int) product.getPrice());
            } else {
                priceStr = String.valueOf(product.getPrice());
            }

            // Take commands are dispatched before give commands, and the results of the dispatches
            // are not checked.
            for (String cmd : economySettings.getTakeCommands()) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd
                        .replace("{playerName}", player.getName())
                        .replace("{amount}", priceStr)
                );
            }

            for (String cmd : product.getGiveCommands()) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replace("{playerName}", player.getName()));
            }

            for (String msg : messagesFile.getBuySuccess()) {
                player.sendMessage(msg);
            }
        }
    }

    /**
     * PlaceholderAPI replaces the placeholders in the configured text for this player, and the
     * result must parse as a Java double; text such as "1,000" throws, gets logged, and gives 0.
     */
    private double getBalance(@NotNull Player player) {
        double balance;
        try {
            balance = Double.parseDouble(PlaceholderAPI.setPlaceholders(player, economySettings.getPlaceholder()));
        } catch (NumberFormatException e) {
            Bukkit.getLogger().severe("Placeholder for economy no correct");
            balance = 0;
        }
        return balance;
    }
}
