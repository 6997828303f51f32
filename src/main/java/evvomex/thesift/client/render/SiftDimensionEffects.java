/*
 * Tints the Sift's fog colour and lightmap by two tide blends read from the client level's day
 * time: night and thrive. Clouds sit at height 192, and with a shader pack at 304 or more. There
 * is no sunrise glow and no thick fog at any column. Without a level, the fog falls back to both
 * blends at zero.
 */
package evvomex.thesift.client.render;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/** Sky, fog and lightmap effects of the Sift, following its tides. */
public final class SiftDimensionEffects extends DimensionSpecialEffects {
    public SiftDimensionEffects() {
        // Cloud height 192, has ground, normal sky, no forced bright lightmap, no constant ambient
        // light.
        super(192.0F, true, SkyType.NORMAL, false, false);
    }

    @Override
    public float getCloudHeight() {
        float vanilla = super.getCloudHeight();
        // With a shader pack, 192 becomes 304. A larger base height is kept as it is.
        return SiftShaderCompat.isShaderPackInUse() ? Math.max(vanilla, 304.0F) : vanilla;
    }

    /** Fog color darkened by night and shifted by the thrive blend. */
    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 base, float daylight) {
        ClientLevel level = Minecraft.getInstance().level;
        // With no client level both blends are 0, giving the plain daytime colour.
        float night = level == null ? 0.0F : SiftTides.nightBlend(level.getDayTime());
        float thriveBlend = level == null ? 0.0F : SiftTides.thriveBlend(level.getDayTime());

        // The base color is mixed with a warm tone in squared (energy) space, weighted by the thrive blend.
        double[] v = {(0xC9 - 0x2B * thriveBlend - 0xBC * night) / 255.0,
                      (0xEF - 0x1A * thriveBlend - 0xB2 * night) / 255.0,
                      (0xF1 - 0x31 * thriveBlend - 0x79 * night) / 255.0};
        double[] warm = {0xEF / 255.0, 0xA3 / 255.0, 0.2};
        // With thriveBlend = 0, residual is 1 and the warm term is 0, so v is returned as
        // computed. For example, red is 0xC9/255.
        double residual = 1.0 - thriveBlend * 95.0F / 255.0;
        for (int i = 0; i < 3; i++) {
            // Example with thriveBlend = 1 and night = 0: red starts at 158/255 ≈ 0.62. Energy is
            // 0.62² × 160/255 + (239/255)² × 95/255 ≈ 0.24 + 0.33, giving a red of √0.57 ≈ 0.75.
            double savedEnergy = v[i] * v[i] * residual + warm[i] * warm[i] * thriveBlend * 95.0 / 255.0;
            v[i] = Math.sqrt(savedEnergy);
        }
        return new Vec3(v[0], v[1], v[2]);
    }

    @Override public boolean isFoggyAt(int x, int z) { return false; }
    /**
     * Null means no sunrise or sunset colour is drawn.
     */
    @Override public float[] getSunriseColor(float day, float partial) { return null; }

    @Override
    public void adjustLightmapColors(ClientLevel level, float partialTick, float skyDarken, float blockLightRedFlicker, float skyLight, int pixelY, int pixelX, Vector3f colors) {
        float night = SiftTides.nightBlend(level.getDayTime());
        float thriveBlend = SiftTides.thriveBlend(level.getDayTime());
        // At night = 1 and pixelX = 15, sky is 0.6, giving red 0.24, green 0.4 and blue 0.6. Max
        // keeps each channel at least this bright.
        float sky = pixelX / 15.0F * (1.0F - 0.4F * night);
        float skyRed = sky * (1.0F - 0.6F * night);
        float skyGreen = sky * (1.0F - night * (47.0F / 141.0F));
        colors.set(Math.max(colors.x, skyRed), Math.max(colors.y, skyGreen), Math.max(colors.z, sky));
        float block = pixelY / 15.0F;
        // Night darkening fades out as block light rises. At night = 1 and pixelY = 0, red is
        // scaled by 112/255 and green by 156/255, while at pixelY = 15 nothing changes. Blue is
        // never scaled here.
        colors.mul(1.0F - 143.0F / 255.0F * night * (1.0F - block),
                   1.0F - 99.0F / 255.0F * night * (1.0F - block), 1.0F);
    }
}
