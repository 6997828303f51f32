// Stand-in.
package com.mojang.blaze3d.shaders;
import java.nio.FloatBuffer;
import org.joml.Matrix4f;
public class Uniform {
	private FloatBuffer values;
	public Uniform(int count) { values = FloatBuffer.allocate(count); }
	public FloatBuffer getFloatBuffer() { return values; }
	/**
	 * Only stores the value, while the game's Uniform also marks itself dirty so the change is
	 * uploaded to the shader.
	 */
	public void set(float x) { values.put(0, x); }
	public void set(float x, float y) { values.put(0, x).put(1, y); }
	public void set(float x, float y, float z) { values.put(0, x).put(1, y).put(2, z); }
	public void set(Matrix4f matrix) { values.put(0, matrix.get(new float[16])); }
}
