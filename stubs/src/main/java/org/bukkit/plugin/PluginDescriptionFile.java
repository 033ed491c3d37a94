// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Set;

import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

/**
 * What plugin.yml declares: name, version, main class and command names.
 */
@Getter
public class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final Set<String> commands;

    public PluginDescriptionFile(InputStream stream) {
        ConfigurationSection yaml = new ConfigurationSection("", new Yaml().load(stream));
        name = yaml.getString("name");
        version = yaml.getString("version");
        main = yaml.getString("main");
        ConfigurationSection commandsSection = yaml.getConfigurationSection("commands");
        commands = commandsSection == null ? Set.of() : commandsSection.getKeys(false);
    }
}
