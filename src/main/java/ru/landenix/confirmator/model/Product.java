/*
 * Reads one product from its configuration section: the section name becomes the id, plus an
 * economy name, an item generator, a price that defaults to 0, and lists of give and cancel
 * commands.
 */
package ru.landenix.confirmator.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;

import ru.landenix.utils.inventory.ItemStackGenerator;

@Getter
public class Product {

    private final String id;
    private final String economy;
    private final ItemStackGenerator itemGenerator;
    private final double price;
    private final List<String> giveCommands = new ArrayList<>();
    private final List<String> cancelCommands = new ArrayList<>();

    public Product(ConfigurationSection section) {
        this.id = section.getName();
        this.economy = section.getString("economy", "");

        ConfigurationSection itemSec = section.getConfigurationSection("item");
        // Without an "item" subsection the generator is built with no arguments instead of from
        // configuration.
        if (itemSec == null) {
            itemGenerator = new ItemStackGenerator();
        } else {
            itemGenerator = new ItemStackGenerator(itemSec);
        }

        this.price = section.getDouble("price", 0);

        // Null entries are skipped, so both command lists hold only non-null strings, in their
        // configured order.
        for (String s : section.getStringList("giveCommands")) {
            if (s == null)
                continue;

            giveCommands.add(s);
        }
        for (String s : section.getStringList("cancelCommands")) {
            if (s == null)
                continue;

            cancelCommands.add(s);
        }
    }
}
