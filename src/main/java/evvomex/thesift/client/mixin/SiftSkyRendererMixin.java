/*
 * Draws the Sift's own sky in place of the vanilla sky pass and releases that sky renderer when
 * the level renderer closes. Each early return keeps the vanilla sky.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.render.SiftProceduralSkyRenderer;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public abstract class SiftSkyRendererMixin {

    @Shadow private ClientLevel level;

    /** In the Sift, replaces the vanilla sky with the procedural tide sky, unless the sky is foggy or a shader
        pack is in use. */
    @Inject(method = "renderSky", at = @At("HEAD"), cancellable = true)
    private void theSift$renderSky(Matrix4f view, Matrix4f projection, float partialTick, Camera camera,
                                   boolean foggy, Runnable setupFog, CallbackInfo ci) {
        if (foggy)
            return;
        if (level == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY))
            return;
        if (SiftShaderCompat.isShaderPackInUse()) {
            return;
        }

        // Fog is set up here because cancelling the vanilla method below skips the place where it
        // would otherwise run.
        setupFog.run();
        // A fresh stack holding only the view matrix. The projection is passed to the renderer
        // separately.
        PoseStack poses = new PoseStack();
        poses.mulPose(view);
        SiftProceduralSkyRenderer.render(poses, this.level, projection);
        // Cancelled only after the procedural sky has been drawn, so vanilla never draws a second
        // sky over it.
        ci.cancel();
    }

    @Inject(method = "close", at = @At("TAIL"))
    private void theSift$closeSky(CallbackInfo ci) {
        // Closes the procedural sky renderer at the same time the level renderer closes.
        SiftProceduralSkyRenderer.close();
    }
}
