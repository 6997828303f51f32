// Stand-in.
package net.minecraft.world.level.storage;
public interface WritableLevelData {
	long getGameTime();
	long getDayTime();
	boolean isRaining();
	boolean isThundering();
}
