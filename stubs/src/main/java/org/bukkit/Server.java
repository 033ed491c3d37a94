// Stand-in for the server that loads a plug-in: it keeps the plug-ins, commands and online players,
// and its main reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    @Getter
    private final PluginManager pluginManager = new PluginManager();
    @Getter
    private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();
    @Getter
    private final BukkitScheduler scheduler = new BukkitScheduler();
    @Getter
    private final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Every command line that no plug-in handled, in the order it was dispatched.
     */
    @Getter
    private final List<String> unknownCommands = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public Server() {
        Bukkit.setServer(this);
    }

    /**
     * Only declared names resolve here; Bukkit's lookup also resolves a command's aliases.
     */
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /**
     * Matches the whole name in any case; Bukkit's getPlayer also accepts the start of an online
     * player's name.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.put(name.toLowerCase(), player);
        return player;
    }

    /**
     * Creates the main class named by the loader's plugin.yml, gives it its data folder under
     * pluginsFolder and its declared commands, and enables it.
     */
    public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws IOException, ReflectiveOperationException {
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        for (String name : description.getCommands()) {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
        plugins.add(plugin);
        plugin.setEnabled(true);
        return plugin;
    }

    public void disablePlugins() {
        plugins.forEach(pluginManager::disablePlugin);
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            // Bukkit tells the sender a command is unknown; this stub sends nothing and instead
            // records the line and prints it to standard output.
            unknownCommands.add(commandLine);
            System.out.println("Unknown command: " + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Completions for the line, where a trailing space starts an empty argument; a completer's null
     * offers the online players' names.
     */
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        List<String> completions = command == null ? null : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return completions != null ? completions : players.values().stream().map(Player::getName).toList();
    }

    /**
     * Clicks a raw slot of the player's view: below the top inventory's size in the top inventory,
     * beyond it in the player's own.
     */
    public InventoryClickEvent click(Player player, int rawSlot) {
        Inventory top = player.getOpenInventory() == null ? player.getInventory() : player.getOpenInventory();
        boolean inTop = rawSlot < top.getSize();
        InventoryClickEvent event = new InventoryClickEvent(player, top, inTop ? top : player.getInventory(), inTop ? rawSlot : rawSlot - top.getSize(), false);
        pluginManager.callEvent(event);
        return event;
    }

    private void view(Player player) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) {
            System.out.println(player.getName() + " has no inventory open");
            return;
        }
        System.out.println(inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null || item.getType() == Material.AIR) continue;
            ItemMeta meta = item.getItemMeta();
            System.out.println(slot + ": " + item.getType() + " " + meta.getDisplayName() + " " + meta.getLore());
        }
    }

    private void console(String line) {
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "op" -> getPlayer(words[1]).setOp(true);
            case "papi" -> {
                String[] placeholder = words[2].split(" ", 2);
                getPlayer(words[1]).getPlaceholders().put(placeholder[0], placeholder[1]);
            }
            case "as" -> dispatchCommand(getPlayer(words[1]), words[2]);
            case "tab" -> System.out.println(tabComplete(consoleSender, line.substring(4)));
            case "view" -> view(getPlayer(words[1]));
            case "click" -> click(getPlayer(words[1]), Integer.parseInt(words[2]));
            default -> dispatchCommand(consoleSender, line);
        }
    }

    /**
     * Loads every jar in ./plugins, then runs console lines until "stop" or the end of input; the
     * tasks a line started have all run before the next line is read.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File pluginsFolder = new File("plugins");
        File[] jars = pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.loadPlugin(new URLClassLoader(new URL[]{jar.toURI().toURL()}, Server.class.getClassLoader()), pluginsFolder);
        }
        server.scheduler.runPending();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                server.logger.log(Level.SEVERE, "Cannot run " + line, e);
            }
            server.scheduler.runPending();
        }
        server.disablePlugins();
    }
}
