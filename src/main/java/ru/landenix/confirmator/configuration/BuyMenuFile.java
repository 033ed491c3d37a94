/*
 * Loads buy_menu.yml, copying the bundled default on first run, into the title, size, confirm,
 * cancel and product item templates, plus a slot-to-item map of decoration for the purchase menu.
 * loadData must run before these fields hold anything, and each call rereads the file from disk.
 */
package ru.landenix.confirmator.configuration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

import ru.landenix.utils.inventory.MenuItem;
import ru.landenix.utils.inventory.MenuItemStack;
import ru.landenix.utils.text.TextUtil;

@Getter
public class BuyMenuFile {

    @Getter(AccessLevel.PRIVATE)
    private final File file;

    private String name;
    private int size;
    private MenuItemStack confirmItem;
    private MenuItemStack cancelItem;
    private MenuItem productItem;
    private final Map<Integer, ItemStack> decor = new HashMap<>();

    public BuyMenuFile(Plugin plugin) {
        this.file = new File(plugin.getDataFolder(), "buy_menu.yml");

        // saveResource gets false so an existing file is never overwritten; this only runs when
        // the file is absent anyway.
        if (!file.exists()) {
            plugin.saveResource("buy_menu.yml", false);
        }
    }

    public void loadData() {
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        name = TextUtil.toColor(cfg.getString("name"));
        // 54 slots, a full six-row chest, is used when size is missing.
        size = cfg.getInt("size", 54);

        ConfigurationSection confirmSec = cfg.getConfigurationSection("confirmItem");
        // A missing section yields an empty default item instead of null, so these fields are
        // never null after loading.
        if (confirmSec == null) {
            confirmItem = new MenuItemStack();
        } else {
            confirmItem = new MenuItemStack(confirmSec);
        }

        ConfigurationSection cancelSec = cfg.getConfigurationSection("cancelItem");
        if (cancelSec == null) {
            cancelItem = new MenuItemStack();
        } else {
            cancelItem = new MenuItemStack(cancelSec);
        }

        ConfigurationSection productSec = cfg.getConfigurationSection("productItem");
        if (productSec == null) {
            productItem = new MenuItem();
        } else {
            productItem = new MenuItem(productSec);
        }

        // The map is final and cleared in place, so holders of a reference see the new decoration
        // after a reload, and entries removed from the file disappear.
        decor.clear();
        ConfigurationSection decorSec = cfg.getConfigurationSection("decor");
        if (decorSec != null) {
            for (String key : decorSec.getKeys(false)) {
                if (key == null) continue;
                ConfigurationSection keySec = decorSec.getConfigurationSection(key);
                if (keySec == null) continue;

                MenuItemStack menuItemStack = new MenuItemStack(keySec);
                // One entry may list several slots and puts an item into each of them; if two
                // entries name the same slot, the one read later replaces the earlier.
                for (int slot : menuItemStack.getSlots()) {
                    decor.put(slot, menuItemStack.getItemStackCopy());
                }
            }
        }
    }

}
