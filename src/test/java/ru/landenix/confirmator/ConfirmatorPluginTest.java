/*
 * Every test starts a fresh server, loads the confirmator plug-in from the test class path into a
 * new temporary plugins folder, and joins Steve; the plug-in is disabled afterwards. Tests type
 * console lines, run commands as Steve, ask for tab completions and click raw slots, then compare
 * the messages each sender received. Commands the plug-in dispatches that no plug-in handles, such
 * as charging and granting, land in the server's unknown-command list, so that list shows what a
 * purchase ran and in what order. Balances are the values of Steve's placeholders, and a test that
 * rewrites a YAML file reloads or restarts before relying on it.
 */
package ru.landenix.confirmator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.landenix.confirmator.model.economy.EconomySettings;
import ru.landenix.confirmator.model.economy.EconomyType;

/**
 * Loads the plug-in into the stand-in server, as its console does, and drives it as users do.
 */
class ConfirmatorPluginTest {

    /**
     * Sent to Steve when a confirm click finds his balance below the price; nothing is dispatched
     * then.
     */
    private static final List<String> NO_MONEY = List.of("§cYou do not have enough money.");

    /**
     * JUnit gives each test a new empty folder, so the plug-in copies its default files afresh
     * every time.
     */
    @TempDir
    File plugins;
    Server server;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        // Constructing a server makes it Bukkit's server, so the plug-in's static Bukkit calls
        // reach this one.
        server = new Server();
        server.loadPlugin(getClass().getClassLoader(), plugins);
        steve = server.join("Steve");
    }

    @AfterEach
    void stop() {
        server.disablePlugins();
    }

    /**
     * Runs a console line and the tasks it started; returns what the console received meanwhile.
     */
    private List<String> console(String line) throws InterruptedException {
        // The console keeps every message since the server started; the size taken first marks
        // where this line's output begins.
        List<String> messages = server.getConsoleSender().getMessages();
        int before = messages.size();
        server.dispatchCommand(server.getConsoleSender(), line);
        // Runs what the command scheduled, such as a menu built off the main thread and then
        // opened, so its effects are in place on return.
        server.getScheduler().runPending();
        // Copied because subList is only a view of a list that later lines keep growing.
        return List.copyOf(messages.subList(before, messages.size()));
    }

    private File file(String name) {
        return new File(plugins, "BasherConfirmator/" + name);
    }

    /**
     * Fails with a NullPointerException when Steve has no menu open.
     */
    private List<String> lore(int slot) {
        return steve.getOpenInventory().getItem(slot).getItemMeta().getLore();
    }

    @Test
    void enableCopiesFilesAndRegistersCommandAndKeepsEditedFiles() throws Exception {
        for (String name : List.of("config.yml", "messages.yml", "products.yml", "buy_menu.yml")) {
            assertTrue(file(name).isFile(), name);
        }
        assertNotNull(server.getPluginCommand("basherconfirmator").getExecutor());
        assertNotNull(server.getPluginCommand("basherconfirmator").getTabCompleter());
        // The enable message was sent during loading, before any console() call, so it is searched
        // in the whole list.
        assertTrue(server.getConsoleSender().getMessages().contains("§a|Plugin Activated"));

        // Written while enabled; restarting must keep this edited file rather than copy the
        // default over it.
        Files.writeString(file("messages.yml").toPath(), "noPerms: [edited]");
        // stop() then start() builds a new server on the same folder, and Steve is a new player
        // with no messages yet.
        stop();
        assertTrue(server.getConsoleSender().getMessages().contains("§c|Plugin Disabled"));
        start();
        server.dispatchCommand(steve, "basherconfirmator");
        // Steve has no permission, so the bare command sends him noPerms, now the edited single
        // line.
        assertEquals(List.of("edited"), steve.getMessages());
    }

    @Test
    void usageOrNoPermission() throws Exception {
        List<String> usage = List.of("§e/basherconfirmator reload", "§e/basherconfirmator open <product> <player>");
        assertEquals(usage, console("basherconfirmator"));
        // buy is not a subcommand and open needs both a product and a player, so both fall back to
        // usage.
        assertEquals(usage, console("basherconfirmator buy"));
        assertEquals(usage, console("basherconfirmator open vip"));
        server.dispatchCommand(steve, "basherconfirmator reload");
        assertEquals(List.of("§cYou do not have permission."), steve.getMessages());
    }

    @Test
    void reloadForgetsRemovedProducts() throws Exception {
        Files.writeString(file("products.yml").toPath(), "products:\n  gem: {economy: money}\n");
        // The reload time varies, so only the form of the message is checked.
        assertTrue(console("basherconfirmator reload").get(0).matches("§aReloaded in \\d+ ms\\."));
        // vip was removed from products.yml, so after reload it is unknown.
        assertEquals(List.of("§cProduct not found."), console("basherconfirmator open vip Steve"));
        assertEquals(List.of("gem"), server.tabComplete(server.getConsoleSender(), "basherconfirmator open "));
    }

    @Test
    void openShowsMenuToOnlinePlayer() throws Exception {
        // A balance of 2000 shows as 2,000, with thousands grouped as in the 1,500 price.
        steve.getPlaceholders().put("%vault_eco_balance%", "2000");
        console("basherconfirmator open vip Steve");
        Inventory menu = steve.getOpenInventory();
        assertEquals("§8Confirm purchase", menu.getTitle());
        assertEquals(27, menu.getSize());
        // Slot 26 is the last of 27; confirm, product and cancel sit at 11, 13 and 15.
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, menu.getItem(26).getType());
        assertEquals("§aConfirm", menu.getItem(11).getItemMeta().getDisplayName());
        assertEquals("§cCancel", menu.getItem(15).getItemMeta().getDisplayName());
        assertEquals(Material.DIAMOND, menu.getItem(13).getType());
        assertEquals(List.of("§7VIP rank for 30 days", "§7Price: §a1,500$", "§7Your balance: 2,000"), lore(13));

        // gem is not a default product, and Alex never joined.
        assertEquals(List.of("§cProduct not found."), console("basherconfirmator open gem Steve"));
        assertEquals(List.of("§cPlayer not found."), console("basherconfirmator open vip Alex"));
    }

    @Test
    void tabCompletion() {
        CommandSender console = server.getConsoleSender();
        // The console gets both subcommands in this order; Steve, without permission, gets none.
        assertEquals(List.of("reload", "open"), server.tabComplete(console, "basherconfirmator "));
        assertEquals(Set.of("vip", "kit"), Set.copyOf(server.tabComplete(console, "basherconfirmator open ")));
        // The third word completes to online player names, and Steve is the only one.
        assertEquals(List.of("Steve"), server.tabComplete(console, "basherconfirmator open vip "));
        assertEquals(List.of(), server.tabComplete(steve, "basherconfirmator "));
    }

    @Test
    void confirmChargesThenGivesOnlyWithEnoughBalance() throws Exception {
        // 1499.99 is just below the 1500 price, so confirm refuses and dispatches nothing.
        steve.getPlaceholders().put("%vault_eco_balance%", "1499.99");
        console("basherconfirmator open vip Steve");
        server.click(steve, 11);
        assertEquals(NO_MONEY, steve.getMessages());
        assertEquals(List.of(), server.getUnknownCommands());

        // At exactly 1500 the balance suffices; the menu stays open from the refused click.
        steve.getPlaceholders().put("%vault_eco_balance%", "1500");
        server.click(steve, 11);
        assertNull(steve.getOpenInventory());
        // The charge is dispatched before the grant.
        assertEquals(List.of("eco take Steve 1500.0", "lp user Steve parent add vip"), server.getUnknownCommands());
        // Index 1, since the refusal from the first click is still at index 0.
        assertEquals("§aPurchase complete!", steve.getMessages().get(1));
    }

    @Test
    void cancelRunsCancelCommands() throws Exception {
        // No balance is set; cancel does not depend on it.
        console("basherconfirmator open vip Steve");
        server.click(steve, 15);
        assertNull(steve.getOpenInventory());
        // Cancel dispatches the configured cancel command and closes the menu.
        assertEquals(List.of("tell Steve Purchase cancelled"), server.getUnknownCommands());
    }

    @Test
    void everyClickIsCancelledAndOtherSlotsDoNothing() throws Exception {
        steve.getPlaceholders().put("%vault_eco_balance%", "2000");
        console("basherconfirmator open vip Steve");
        // Raw slot 38 is slot 11 of the player's own inventory, the confirm slot's number.
        assertTrue(server.click(steve, 38).isCancelled());
        // The product slot is cancelled too, yet it neither closes the menu, charges nor sends a
        // message.
        assertTrue(server.click(steve, 13).isCancelled());
        assertNotNull(steve.getOpenInventory());
        assertEquals(List.of(), server.getUnknownCommands());
        assertEquals(List.of(), steve.getMessages());
    }

    @Test
    void integerEconomyTruncatesAndDoubleDoesNot() throws Exception {
        // coins is a whole-number economy and money a decimal one; both balances below are
        // 1234.56.
        Files.writeString(file("products.yml").toPath(), """
                products:
                  kit: {economy: coins, price: 99.9}
                  vip: {economy: money, price: 100}
                """);
        console("basherconfirmator reload");
        steve.getPlaceholders().put("%playerpoints_points%", "1234.56");
        steve.getPlaceholders().put("%vault_eco_balance%", "1234.56");

        console("basherconfirmator open kit Steve");
        // Coins drop the fraction: the 99.9 price shows as 99 and the balance as 1,234.
        assertEquals(List.of("§7Price: §699 coins", "§7Your balance: 1,234"), lore(13));
        server.click(steve, 11);
        console("basherconfirmator open vip Steve");
        // Money keeps decimals, up to two, in both price and balance.
        assertEquals(List.of("§7Price: §a100$", "§7Your balance: 1,234.56"), lore(13));
        server.click(steve, 11);
        // Coins charge 99 through points; money charges 100.0 through eco, in the order the clicks
        // came.
        assertEquals(List.of("points take Steve 99", "eco take Steve 100.0"), server.getUnknownCommands());
    }

    @Test
    void balanceThatIsNotNumberCountsAsZero() throws Exception {
        // With no value set the placeholder stays as typed, which is not a number, so the balance
        // shows as 0 and confirm refuses.
        console("basherconfirmator open vip Steve");
        assertEquals("§7Your balance: 0", lore(13).get(2));
        server.click(steve, 11);
        assertEquals(NO_MONEY, steve.getMessages());
        assertEquals(List.of(), server.getUnknownCommands());
    }

    @Test
    void economyTypeInAnyCaseAndUnknownRefused() {
        // The type matches in any case; an unknown type makes the constructor throw.
        assertEquals(EconomyType.DOUBLE, new EconomySettings(new ConfigurationSection("a", Map.of("type", "dOuBle"))).getType());
        assertThrows(RuntimeException.class, () -> new EconomySettings(new ConfigurationSection("b", Map.of("type", "gold"))));
    }
}
