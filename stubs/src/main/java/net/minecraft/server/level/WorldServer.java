// Stand-in for the server's world class, only so that rWorldUtil compiles.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.Chunk;

public class WorldServer {

    public Chunk d(int x, int z) {
        return new Chunk();
    }
}
