// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.inventory;

public interface InventoryHolder {

    Inventory getInventory();
}
