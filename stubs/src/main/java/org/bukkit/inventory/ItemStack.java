// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.inventory;

import lombok.Getter;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A material with its meta; air has no meta. The meta is copied in and out.
 */
public class ItemStack {

    @Getter
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
        this.meta = type == Material.AIR ? null : new ItemMeta();
    }

    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.setItemMeta(meta);
        return copy;
    }
}
