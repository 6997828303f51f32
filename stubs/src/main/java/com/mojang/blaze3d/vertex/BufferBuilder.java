// Stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;

public class BufferBuilder implements VertexConsumer {
	private VertexFormat.Mode mode;
	private List<float[]> vertices = new ArrayList<>();
	public BufferBuilder(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; }
	public VertexConsumer addVertex(float x, float y, float z) {
		vertices.add(new float[] {x, y, z, 1, 1, 1, 1, 0, 0, 0});
		return this;
	}
	public VertexConsumer setColor(float red, float green, float blue, float alpha) { return put(3, red, green, blue, alpha); }
	public VertexConsumer setUv(float u, float v) { return put(7, u, v); }
	public VertexConsumer setLight(int packedLight) { return put(9, packedLight); }
	/**
	 * Drops the normal here; Minecraft stores it when the format has one.
	 */
	public VertexConsumer setNormal(float x, float y, float z) { return this; }
	private VertexConsumer put(int index, float... values) { System.arraycopy(values, 0, vertices.get(vertices.size() - 1), index, values.length); return this; }
	public MeshData buildOrThrow() { return new MeshData(mode, vertices); }
}
