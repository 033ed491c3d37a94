// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.block.data;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.Material;

@Getter
@AllArgsConstructor
public class BlockData {

    private final Material material;
}
