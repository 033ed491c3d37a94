/*
 * Holds the player-facing message lines read from messages.yml, which is copied from the bundled
 * default when missing. Each field is a list, so one message can span several chat lines; loadData
 * fills the lists through TextUtil.putAndColor from the matching keys, with the admin messages
 * nested under "admin". The lists are final, so callers keep the same objects across reloads.
 */
package ru.landenix.confirmator.configuration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

import ru.landenix.utils.text.TextUtil;

@Getter
public class MessagesFile {

    @Getter(AccessLevel.PRIVATE)
    private final File file;

    private final List<String> noPerms = new ArrayList<>();

    private final List<String> playerNotFound = new ArrayList<>();

    private final List<String> productNotFound = new ArrayList<>();

    private final List<String> noMoney = new ArrayList<>();

    private final List<String> adminUsage = new ArrayList<>();
    private final List<String> adminReload = new ArrayList<>();

    private final List<String> buySuccess = new ArrayList<>();

    public MessagesFile(Plugin plugin) {
        this.file = new File(plugin.getDataFolder(), "messages.yml");

        if (!file.exists()) {
            plugin.saveResource("messages.yml", false);
        }
    }

    public void loadData() {
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        TextUtil.putAndColor(cfg, noPerms, "noPerms");
        TextUtil.putAndColor(cfg, playerNotFound, "playerNotFound");
        TextUtil.putAndColor(cfg, productNotFound, "productNotFound");
        TextUtil.putAndColor(cfg, noMoney, "noMoney");
        // Dotted paths address nested keys, so "admin.usage" is the usage entry inside the admin
        // section.
        TextUtil.putAndColor(cfg, adminUsage, "admin.usage");
        TextUtil.putAndColor(cfg, adminReload, "admin.reload");
        TextUtil.putAndColor(cfg, buySuccess, "buySuccess");
    }

}
