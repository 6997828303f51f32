// Stand-in.
package net.minecraft.world.level.chunk.status;
public enum ChunkStatus {
	/**
	 * Only three of Minecraft's statuses.
	 */
	EMPTY, FEATURES, FULL;
	public boolean isOrAfter(ChunkStatus other) { return ordinal() >= other.ordinal(); }
}
