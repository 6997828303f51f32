// Stand-in.
package net.minecraft.client.renderer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import org.joml.Matrix4f;
public class LevelRenderer implements AutoCloseable {
	private ClientLevel level;
	public void setLevel(ClientLevel level) { this.level = level; }
	/**
	 * Only runs the fog callback; draws no sky.
	 */
	public void renderSky(Matrix4f view, Matrix4f projection, float partialTick, Camera camera, boolean foggy, Runnable setupFog) { setupFog.run(); }
	public void close() { level = null; }
}
