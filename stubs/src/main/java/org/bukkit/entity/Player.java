// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * An online player: its own inventory, the inventory it has open, and the values PlaceholderAPI
 * gives its placeholders.
 */
@Getter
public class Player extends CommandSender implements InventoryHolder {

    private final Inventory inventory = new Inventory(this, 36, "Inventory");
    private final Map<String, String> placeholders = new HashMap<>();
    private Inventory openInventory;

    public Player(String name) {
        super(name, "[" + name + "] ");
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }
}
