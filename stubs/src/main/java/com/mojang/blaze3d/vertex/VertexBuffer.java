// Stand-in.
package com.mojang.blaze3d.vertex;
import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

public class VertexBuffer {
	private MeshData mesh;
	public VertexBuffer(Usage usage) {}
	public void upload(MeshData mesh) { this.mesh = mesh; }
	/**
	 * Sets matrix uniforms only; Minecraft also draws the mesh.
	 */
	public void drawWithShader(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
		if (mesh == null) throw new IllegalStateException("Nothing to draw");
		shader.safeGetUniform("ModelViewMat").set(modelView);
		shader.safeGetUniform("ProjMat").set(projection);
	}
	public void close() { mesh = null; }
	public enum Usage { STATIC, DYNAMIC }
}
