// Stand-in.
package net.minecraft.world.level;
public record ChunkPos(int x, int z) {
	public static long asLong(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }
	public static int getX(long key) { return (int) key; }
	public static int getZ(long key) { return (int) (key >>> 32); }
	public long toLong() { return asLong(x, z); }
}
