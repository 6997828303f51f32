// Stand-in.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;

public abstract class DimensionSpecialEffects {
	public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
	private float cloudLevel;
	public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
		this.cloudLevel = cloudLevel;
	}
	public float getCloudHeight() { return cloudLevel; }
	public abstract Vec3 getBrightnessDependentFogColor(Vec3 base, float daylight);
	public abstract boolean isFoggyAt(int x, int z);
	/**
	 * Returns one fixed color in the band; Minecraft blends it by time.
	 */
	public float[] getSunriseColor(float timeOfDay, float partialTick) { return Math.abs(Math.cos(timeOfDay * 2 * Math.PI)) < 0.4 ? new float[] {1, 0.5F, 0.2F, 1} : null; }
	public void adjustLightmapColors(ClientLevel level, float partialTick, float skyDarken, float blockLightRedFlicker, float skyLight, int pixelY, int pixelX, Vector3f colors) {}
	public enum SkyType { NORMAL }
}
