// Stand-in.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class LiquidBlockRenderer {
	/**
	 * Emits only a flat top and a north side in fixed white and light; Minecraft shapes, tints and
	 * lights every face.
	 */
	public void tesselate(BlockAndTintGetter level, BlockPos pos, VertexConsumer output, BlockState block, FluidState state) {
		IClientFluidTypeExtensions textures = IClientFluidTypeExtensions.of(state);
		TextureAtlasSprite still = TextureAtlasSprite.of(textures.getStillTexture()), flow = TextureAtlasSprite.of(textures.getFlowingTexture());
		float x = pos.getX() & 15, y = pos.getY() & 15, z = pos.getZ() & 15;
		for (int corner = 0; corner < 4; corner++) {
			int dx = corner / 2, dz = (corner + 1) / 2 % 2;
			vertex(output, x + dx, y + 0.875F, z + dz, 1, 1, 1, still.getU(dx), still.getV(dz), 240, 1);
		}
		if (!level.getFluidState(pos.offset(0, 0, -1)).isEmpty()) return;
		for (int corner = 0; corner < 4; corner++) {
			boolean east = corner == 0 || corner == 3, top = corner < 2;
			vertex(output, x + (east ? 1 : 0), y + (top ? 0.875F : 0), z, 1, 1, 1, east ? flow.getU0() : flow.getU1(), top ? flow.getV0() : flow.getV1(), 240, 1);
		}
	}
	private void vertex(VertexConsumer output, float x, float y, float z, float red, float green, float blue, float u, float v, int light, float alpha) {
		output.addVertex(x, y, z).setColor(red, green, blue, alpha).setUv(u, v).setLight(light).setNormal(0.0F, 1.0F, 0.0F);
	}
}
