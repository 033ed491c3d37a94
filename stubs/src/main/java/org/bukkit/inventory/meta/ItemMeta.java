// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ItemMeta {

    private String displayName;
    private List<String> lore;

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore == null ? null : new ArrayList<>(lore);
        return copy;
    }
}
