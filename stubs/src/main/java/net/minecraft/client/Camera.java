// Stand-in.
package net.minecraft.client;
import net.minecraft.world.phys.Vec3;
public class Camera {
	/**
	 * Always the origin here; Minecraft follows the view.
	 */
	public Vec3 getPosition() { return Vec3.ZERO; }
}
