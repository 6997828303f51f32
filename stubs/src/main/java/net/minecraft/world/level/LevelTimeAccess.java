// Stand-in.
package net.minecraft.world.level;
public interface LevelTimeAccess extends LevelReader {
	long dayTime();
	/**
	 * Linear, unlike Minecraft's curve.
	 */
	default float getTimeOfDay(float partialTick) { return (Math.floorMod(dayTime() - 6000L, 24000L) + partialTick) / 24000.0F; }
}
