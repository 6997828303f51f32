// Stand-in.
package com.mojang.blaze3d.vertex;
import java.util.List;

public record MeshData(VertexFormat.Mode mode, List<float[]> vertices) {}
