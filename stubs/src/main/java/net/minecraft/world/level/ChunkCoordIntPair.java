// Stand-in for the server's chunk coordinates, only so that rWorldUtil compiles.
package net.minecraft.world.level;

public class ChunkCoordIntPair {

    /**
     * Packs x into the low and z into the high 32 bits.
     */
    public static long c(int x, int z) {
        return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32;
    }
}
