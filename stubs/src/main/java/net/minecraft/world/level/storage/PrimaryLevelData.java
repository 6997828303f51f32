// Stand-in.
package net.minecraft.world.level.storage;
public class PrimaryLevelData implements ServerLevelData, WorldData {
	private long gameTime;
	private long dayTime;
	public ServerLevelData overworldData() { return this; }
	public long getGameTime() { return gameTime; }
	public long getDayTime() { return dayTime; }
	/**
	 * Weather is never stored; both always false.
	 */
	public boolean isRaining() { return false; }
	public boolean isThundering() { return false; }
	public void setGameTime(long time) { gameTime = time; }
	public void setDayTime(long time) { dayTime = time; }
}
