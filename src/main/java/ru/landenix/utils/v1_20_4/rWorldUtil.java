/*
 * Writes block data into a Bukkit world one block at a time through getBlockAt and setBlockData,
 * either by placing each mapped block at an origin plus its offset or by filling an inclusive box
 * with a single block data.
 */
package ru.landenix.utils.v1_20_4;

import java.util.Map;

import net.minecraft.server.level.WorldServer;
import net.minecraft.world.level.ChunkCoordIntPair;
import net.minecraft.world.level.chunk.Chunk;

import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.jetbrains.annotations.NotNull;

import ru.landenix.utils.api.IWorldUtil;
import ru.landenix.utils.location.V3;

/**
 * For version 1.20.4
 */
public class rWorldUtil implements IWorldUtil {

    @Override
    public void fastSetBlocks(@NotNull World world, @NotNull V3 location, @NotNull Map<V3, BlockData> offsetsBlocks) {
        for (Map.Entry<V3, BlockData> entry : offsetsBlocks.entrySet()) {
            V3 offset = entry.getKey();

            // The absolute position is the origin plus the offset, so origin (10, 64, 5) with
            // offset (1, 0, -2) writes block (11, 64, 3).
            int x = offset.getX() + location.getX(),
                    y = offset.getY() + location.getY(),
                    z = offset.getZ() + location.getZ();

            world.getBlockAt(x, y, z).setBlockData(entry.getValue());
        }
    }

    @Override
    public void fastSetBlocks(@NotNull World world, @NotNull V3 minLocation, @NotNull V3 maxLocation, @NotNull BlockData blockData) {
        int minX = minLocation.getX(), minY = minLocation.getY(), minZ = minLocation.getZ(),
                maxX = maxLocation.getX(), maxY = maxLocation.getY(), maxZ = maxLocation.getZ();

        // Bounds are inclusive on every axis, so min (0,0,0) and max (1,1,1) set 8 blocks; if any
        // min exceeds its max, no block is set.
        for (int X = minX; X <= maxX; X++) {
            for (int  Y = minY; Y <= maxY; Y++) {
                for (int  Z = minZ; Z <= maxZ; Z++) {
                    world.getBlockAt(X, Y, Z).setBlockData(blockData);
                }
            }
        }
    }

    /**
     * Returns the chunk already cached in chunks under the key from ChunkCoordIntPair.c, otherwise
     * fetches it with world.d and stores it so later calls for the same x and z reuse it.
     */
    @NotNull
    private static Chunk getChunk(int x, int z, @NotNull WorldServer world, @NotNull Map<Long, Chunk> chunks) {
        long hash = ChunkCoordIntPair.c(x, z);
        Chunk chunk = chunks.get(hash);
        if (chunk != null)
            return chunk;

        chunk = world.d(x, z);

        chunks.put(hash, chunk);
        return chunk;
    }

}
