// Stand-in.
package com.mojang.blaze3d.vertex;
import org.joml.Matrix4f;
public class PoseStack {
	/**
	 * One pose only; no push or pop here.
	 */
	private Pose pose = new Pose(new Matrix4f());
	public void mulPose(Matrix4f matrix) { pose.pose().mul(matrix); }
	public Pose last() { return pose; }
	public record Pose(Matrix4f pose) {}
}
