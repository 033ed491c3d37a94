/*
 * Reads one economy's settings from configuration: its number type, a colourised price format, the
 * balance placeholder text and the commands that take money.
 */
package ru.landenix.confirmator.model.economy;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;

import ru.landenix.utils.text.TextUtil;

@Getter
public class EconomySettings {

    private final EconomyType type;
    private final String format;
    private final String placeholder;

    private final List<String> takeCommands = new ArrayList<>();

    public EconomySettings(ConfigurationSection section) {
        // The lookup ignores case; a missing or unknown type stops construction with an exception.
        this.type = EconomyType.getByName(section.getString("type"));
        if (type == null)
            throw new RuntimeException("Economy type not found!");

        // The format is passed through TextUtil.toColor when it is loaded, not when it is used.
        this.format = TextUtil.toColor(section.getString("format"));
        this.placeholder = section.getString("placeholder", "");

        // Null entries are dropped, so each take command is a non-null string.
        for (String s : section.getStringList("takeCommands")) {
            if (s == null)
                continue;

            takeCommands.add(s);
        }
    }
}
