// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.block;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

@Getter @Setter
public class Block {

    private BlockData blockData = Material.AIR.createBlockData();
}
