// Stand-in.
package net.minecraft.world.level.storage;
public interface ServerLevelData extends WritableLevelData {
	void setGameTime(long time);
	void setDayTime(long time);
}
