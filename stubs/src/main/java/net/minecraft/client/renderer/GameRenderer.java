// Stand-in.
package net.minecraft.client.renderer;
import net.minecraft.client.Camera;
public class GameRenderer {
	private Camera mainCamera = new Camera();
	public Camera getMainCamera() { return mainCamera; }
}
