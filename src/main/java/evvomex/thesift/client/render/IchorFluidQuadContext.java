/*
 * Gathers one ichor quad's four corners (position, light and RGBA color) and emits them with
 * texture coordinates taken from world position. Before calling emit, the caller sets sprite and
 * the arrays, and passes each corner's offset from the section origin to uv.sectionVertex for
 * indices 0 to 3. emit then projects those corners and writes every vertex with an upward normal.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;

public final class IchorFluidQuadContext {
    public TextureAtlasSprite sprite;
    public int count;
    public final float[] x = new float[4];
    public final float[] y = new float[4];
    public final float[] z = new float[4];
    public final int[] lights = new int[4];
    public final float[][] colors = new float[4][4];
    public final WorldUv uv;

    public IchorFluidQuadContext(BlockPos pos) {
        // Masking with ~15 rounds each coordinate down to a multiple of 16, negatives included: 17
        // becomes 16 and -1 becomes -16.
        this.uv = new WorldUv(new BlockPos(pos.getX() & ~15, pos.getY() & ~15, pos.getZ() & ~15), new double[4][]);
    }

    public void emit(VertexConsumer output) {
        float[][] uvs = uv.project();
        for (int i = 0; i < 4; i++) {
            output.addVertex(x[i], y[i], z[i]).setColor(colors[i][0], colors[i][1], colors[i][2], colors[i][3])
                    .setUv(sprite.getU(uvs[i][0]), sprite.getV(uvs[i][1])).setLight(lights[i]).setNormal(0.0F, 1.0F, 0.0F);
        }
    }

    /** World positions (height downward) projected on the quad's plane, one sprite a block: neighbours meet seamlessly. */
    public record WorldUv(BlockPos origin, double[][] world) {
        public void sectionVertex(int index, float x, float y, float z) {
            world[index] = new double[] {origin.getX() + x, -origin.getY() - y, origin.getZ() + z};
        }

        float[][] project() {
            double[] low = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            double[] extent = new double[3];
            for (int axis = 0; axis < 3; axis++) {
                for (double[] corner : world) low[axis] = Math.min(low[axis], corner[axis]);
                for (double[] corner : world) extent[axis] = Math.max(extent[axis], corner[axis] - low[axis]);
            }
            // The axis with the smallest extent is taken as the facing, with ties going to y and
            // then z. A top face maps to x and z, a north face to x and downward height, and an
            // east face to z and downward height.
            int thin = extent[1] <= extent[0] && extent[1] <= extent[2] ? 1 : extent[2] <= extent[0] ? 2 : 0;
            int u = thin == 0 ? 2 : 0;
            int v = thin == 1 ? 2 : 1;
            float[][] uvs = new float[4][];
            for (int i = 0; i < 4; i++) {
                // Subtracting the floor of the lowest corner starts coordinates at that block. The
                // 1e-4 nudge makes a corner at 2.99999 count as block 3, not block 2.
                uvs[i] = new float[] {(float) (world[i][u] - Math.floor(low[u] + 1.0E-4D)), (float) (world[i][v] - Math.floor(low[v] + 1.0E-4D))};
            }
            return uvs;
        }
    }
}
