/*
 * Sets many blocks at once: each map value at the location plus its key offset, or one block data
 * throughout a corner-to-corner box.
 */
package ru.landenix.utils.api;

import java.util.Map;

import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.jetbrains.annotations.NotNull;

import ru.landenix.utils.location.V3;

public interface IWorldUtil {

    void fastSetBlocks(@NotNull World world, @NotNull V3 location, @NotNull Map<V3, BlockData> offsetsBlocks);

    void fastSetBlocks(@NotNull World world, @NotNull V3 minLocation, @NotNull V3 maxLocation, @NotNull BlockData blockData);
}
