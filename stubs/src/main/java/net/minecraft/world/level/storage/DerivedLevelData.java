// Stand-in.
package net.minecraft.world.level.storage;
public class DerivedLevelData implements ServerLevelData {
	private ServerLevelData wrapped;
	public DerivedLevelData(WorldData worldData, ServerLevelData wrapped) { this.wrapped = wrapped; }
	public long getGameTime() { return wrapped.getGameTime(); }
	public long getDayTime() { return wrapped.getDayTime(); }
	public boolean isRaining() { return wrapped.isRaining(); }
	public boolean isThundering() { return wrapped.isThundering(); }
	public void setGameTime(long time) {}
	public void setDayTime(long time) {}
}
