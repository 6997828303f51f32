/*
 * Draws the Sift sky as a single cone-shaped triangle fan whose colors follow the tides. The
 * zenith mixes COLORS by the thrive and night blends, and the horizon rim uses that color paled
 * toward white.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.*;

import evvomex.thesift.world.SiftTides;

import net.minecraft.client.multiplayer.ClientLevel;

import org.joml.Matrix4f;

public final class SiftProceduralSkyRenderer {
    /** The zenith by day, then its change at full thrive and at full night; the horizon is paler. */
    private static final float[][] COLORS = {{0.30F, 0.55F, 0.86F}, {0.20F, -0.05F, -0.30F}, {-0.28F, -0.51F, -0.74F}};
    private static VertexBuffer buffer;

    public static void render(PoseStack poses, ClientLevel level, Matrix4f projection) {
        float thrive = SiftTides.thriveBlend(level.getDayTime());
        float night = SiftTides.nightBlend(level.getDayTime());
        float[] c = new float[6];
        for (int i = 0; i < 3; i++) {
            c[i] = COLORS[0][i] + COLORS[1][i] * thrive + COLORS[2][i] * night;
            // The color is paled toward white by 0.6 by day and by 0.2 at full night. For example,
            // the day zenith red of 0.30 gives a horizon red of 0.30 + 0.70 × 0.6 = 0.72.
            c[i + 3] = c[i] + (1.0F - c[i]) * (0.6F - 0.4F * night);
        }
        BufferBuilder builder = Tesselator.getInstance().begin(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.POSITION_COLOR);
        builder.addVertex(0.0F, 16.0F, 0.0F).setColor(c[0], c[1], c[2], 1.0F);
        // Seventeen rim points at steps of π/8 close the circle, with the last point repeating the
        // first.
        for (int i = 0; i <= 16; i++) {
            double angle = i * Math.PI / 8.0D;
            builder.addVertex((float) Math.cos(angle) * 512.0F, -16.0F, (float) Math.sin(angle) * 512.0F).setColor(c[3], c[4], c[5], 1.0F);
        }
        // The buffer is created once and re-uploaded every frame. After close releases it, the
        // next render creates a new one.
        if (buffer == null) buffer = new VertexBuffer(VertexBuffer.Usage.DYNAMIC);
        buffer.upload(builder.buildOrThrow());
        buffer.drawWithShader(poses.last().pose(), projection, SiftShaders.restoredSky());
    }

    public static void close() {
        if (buffer != null) buffer.close();
        buffer = null;
    }
}
