// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR, STONE, DIAMOND, GOLD_INGOT, PAPER, GRAY_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE;

    /**
     * Finds a material by name in any case; null when there is none.
     */
    public static Material matchMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public BlockData createBlockData() {
        return new BlockData(this);
    }
}
