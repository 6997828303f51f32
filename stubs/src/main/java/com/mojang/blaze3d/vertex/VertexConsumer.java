// Stand-in.
package com.mojang.blaze3d.vertex;
public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
	VertexConsumer setColor(float red, float green, float blue, float alpha);
	VertexConsumer setUv(float u, float v);
	VertexConsumer setLight(int packedLight);
	VertexConsumer setNormal(float x, float y, float z);
}
