// Stand-in.
package com.mojang.blaze3d.vertex;
public final class DefaultVertexFormat {
	/**
	 * Formats here carry only a name, no elements.
	 */
	public static final VertexFormat BLIT_SCREEN = new VertexFormat("blit_screen");
	public static final VertexFormat POSITION = new VertexFormat("position");
	public static final VertexFormat POSITION_COLOR = new VertexFormat("position_color");
	public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat("position_tex_color");
	public static final VertexFormat POSITION_TEX_COLOR_NORMAL = new VertexFormat("position_tex_color_normal");
}
