/*
 * Loads The Sift's shader programs during shader registration and hands them to render code. The
 * event's callbacks fill the static fields, and each field stays null until its callback runs. The
 * rift, portal and loading getters pass through prepare, which sets screen size and day-fraction
 * uniforms. clouds sets camera, rain and night uniforms itself. additiveBlit and restoredSky are
 * returned with no uniforms set.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterShadersEvent;

/**
 * CPU-side state for every shader used by The Sift. The shader sources remain in the normal resource-pack
 * shaders directory; this class only names, loads and configures them.
 */
public final class SiftShaders {
    private static ShaderInstance additiveBlit;
    private static ShaderInstance rift;
    private static ShaderInstance portal;
    private static ShaderInstance loading;
    private static ShaderInstance riftLoading;
    private static ShaderInstance clouds;
    private static ShaderInstance restoredSky;

    public static ShaderInstance additiveBlit() {
        return additiveBlit;
    }

    public static ShaderInstance restoredSky() {
        return restoredSky;
    }

    public static void register(RegisterShadersEvent event) throws IOException {
        // Each shader is read from the the_sift namespace with the vertex layout its draws use. A
        // failed resource read raises the IOException that register passes on.
        event.registerShader(new ShaderInstance(
                        event.getResourceProvider(), id("compat_additive_blit"), DefaultVertexFormat.BLIT_SCREEN),
                shader -> additiveBlit = shader);
        event.registerShader(new ShaderInstance(
                        event.getResourceProvider(), id("restore_tide_sky"), DefaultVertexFormat.POSITION_COLOR),
                shader -> restoredSky = shader);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("rendertype_ichor_clouds"), DefaultVertexFormat.POSITION_TEX_COLOR_NORMAL),
                s -> clouds = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("rift"), DefaultVertexFormat.POSITION_TEX_COLOR),
                s -> rift = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("sift_portal"), DefaultVertexFormat.POSITION),
                s -> portal = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("sift_loading"), DefaultVertexFormat.POSITION_TEX_COLOR),
                s -> loading = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("rift_loading"), DefaultVertexFormat.POSITION_TEX_COLOR),
                s -> riftLoading = s);
    }

    private static ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath("the_sift", name);
    }

    /** Sets the screen size and game time uniforms. */
    private static ShaderInstance prepare(ShaderInstance shader) {
        // A shader not registered yet stays null.
        if (shader == null) return null;
        Minecraft client = Minecraft.getInstance();
        // Window size in pixels, as width and height.
        shader.safeGetUniform("ScreenSize").set(client.getWindow().getWidth(), client.getWindow().getHeight());
        // Without a level, GameTime keeps whatever value it last had.
        if (client.level != null) {
            // Fraction of the current 24000-tick day, including the partial tick.
            float partialTick = client.getTimer().getGameTimeDeltaPartialTick(false);
            // floorMod keeps this in the range [0, 1). For example, game time 30000 with partial
            // tick 0.5 gives (6000 + 0.5) / 24000 ≈ 0.25.
            float dayFactor = (Math.floorMod(client.level.getGameTime(), 24000L) + partialTick) / 24000.0F;
            shader.safeGetUniform("GameTime").set(dayFactor);
        }
        return shader;
    }

    public static ShaderInstance clouds() {
        Minecraft client = Minecraft.getInstance();
        ClientLevel level = client.level;
        Vec3 camera = client.gameRenderer.getMainCamera().getPosition();
        clouds.safeGetUniform("CameraPosition").set((float) camera.x, (float) camera.y, (float) camera.z);
        // 0 with no level. Otherwise the full-tick rain level scaled down, so it peaks at 0.66.
        clouds.safeGetUniform("RainAlpha").set(level == null ? 0.0F : level.getRainLevel(1.0F) * 0.66F);
        // 1 by day, falling to 0.76 at full night, and 1 with no level.
        clouds.safeGetUniform("NightBrightness")
                .set(level == null ? 1.0F : 1.0F - 0.24F * SiftTides.nightBlend(level.getDayTime()));
        return clouds;
    }

    public static ShaderInstance rift() { return prepare(rift); }

    public static ShaderInstance portal() { return prepare(portal); }

    /**
     * true selects the rift_loading program, false the sift_loading one.
     */
    public static ShaderInstance loading(boolean underRift) { return prepare(underRift ? riftLoading : loading); }
}
