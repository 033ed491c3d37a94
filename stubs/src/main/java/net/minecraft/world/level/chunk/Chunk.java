// Stand-in for the server's chunk, only so that rWorldUtil compiles.
package net.minecraft.world.level.chunk;

public class Chunk {
}
