// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.event.inventory;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * A click on a slot of the clicked inventory, which is either the top inventory of the view or the
 * player's own.
 */
@Getter
@AllArgsConstructor
public class InventoryClickEvent extends Event {

    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final int slot;
    @Setter
    private boolean cancelled;
}
