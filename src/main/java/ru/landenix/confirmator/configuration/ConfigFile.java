/*
 * Reads config.yml, creating it from the bundled default when absent, and turns every subsection
 * of "economies" into an EconomySettings stored under that subsection's key. loadData rebuilds the
 * map from scratch, and getEconomySettings looks entries up by that key.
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
import org.bukkit.plugin.Plugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.landenix.confirmator.model.economy.EconomySettings;

@Getter
public class ConfigFile {

    @Getter(AccessLevel.PRIVATE)
    private final File file;

    private final Map<String, EconomySettings> economies = new HashMap<>();

    public ConfigFile(Plugin plugin) {
        this.file = new File(plugin.getDataFolder(), "config.yml");

        if (!file.exists()) {
            plugin.saveResource("config.yml", false);
        }
    }

    public void loadData() {
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        economies.clear();
        ConfigurationSection economiesSec = cfg.getConfigurationSection("economies");
        if (economiesSec != null) {
            // Only direct children are read; a child that is a plain value rather than a section
            // is skipped.
            for (String key : economiesSec.getKeys(false)) {
                if (key == null) continue;
                ConfigurationSection keySec = economiesSec.getConfigurationSection(key);
                if (keySec == null) continue;

                economies.put(key, new EconomySettings(keySec));
            }
        }
    }

    @Nullable
    public EconomySettings getEconomySettings(@NotNull String id) {
        // Returns null for an unknown id, or before loadData has run.
        return economies.get(id);
    }

}
