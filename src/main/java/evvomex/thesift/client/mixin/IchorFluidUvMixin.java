/*
 * Swaps the vertices of ichor fluid faces for ones built by an IchorFluidQuadContext. The head of
 * tesselate puts a fresh context in a per-thread slot for ichor fluids and clears it for any other
 * fluid. The return of tesselate clears it again. In between, the six UV redirects hand each
 * sprite the renderer reads to the context and return the vanilla value unchanged. The vertex hook
 * then uses that sprite to decide whether to take over a vertex. The order is begin, then UV
 * reads, then vertex calls, then end.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.client.render.IchorFluidQuadContext;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** While an ichor fluid is tessellated, captures the sprite used for its faces and collects the vertices of ichor
    quads into an IchorFluidQuadContext, which emits each complete quad in place of the vanilla vertices. */
@Mixin(LiquidBlockRenderer.class)
public abstract class IchorFluidUvMixin {

    /**
     * Kept per thread so tessellation running on different threads never shares one context. It is
     * null whenever this thread is not tessellating an ichor fluid, and every hook treats null as
     * "leave vanilla alone".
     */
    @Unique private static final ThreadLocal<IchorFluidQuadContext> THE_SIFT$QUAD = new ThreadLocal<>();

    @Inject(method = "tesselate", at = @At("HEAD"))
    private void theSift$begin(BlockAndTintGetter level, BlockPos pos, VertexConsumer output, BlockState block, FluidState state, CallbackInfo ci) {
        if (state.getType() != ModFluids.ICHOR && state.getType() != ModFluids.FLOWING_ICHOR) {
            // Clearing here, not only at return, means a non-ichor fluid can never reuse a context
            // left behind on this thread.
            THE_SIFT$QUAD.remove();
            return;
        }
        // A new context per call starts with no sprite and a vertex count of zero, so nothing
        // carries over from the previous block.
        THE_SIFT$QUAD.set(new IchorFluidQuadContext(pos));
    }

    @Inject(method = "tesselate", at = @At("RETURN"))
    private void theSift$end(BlockAndTintGetter level, BlockPos pos, VertexConsumer output, BlockState block, FluidState state, CallbackInfo ci) {
        // Cleared so that vertex calls made after tesselate on this thread are never captured.
        THE_SIFT$QUAD.remove();
    }

    @Unique
    private static void theSift$capture(TextureAtlasSprite sprite) {
        IchorFluidQuadContext context = THE_SIFT$QUAD.get();
        // Remembers the sprite of the face being tessellated; only done while an ichor fluid is rendered.
        if (context != null) context.sprite = sprite;
    }

    /**
     * Each redirect returns exactly what the vanilla call would. Its only effect is recording the
     * sprite, so the last sprite read before a vertex call is the one checked there.
     */
    @Redirect(method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU0()F"))
    private float theSift$getU0(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getU0();
    }

    @Redirect(method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU1()F"))
    private float theSift$getU1(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getU1();
    }

    @Redirect(method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV0()F"))
    private float theSift$getV0(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getV0();
    }

    @Redirect(method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV1()F"))
    private float theSift$getV1(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getV1();
    }

    /** The sprite is captured on the interpolated UV calls as well; without a captured sprite the vertex
        falls through to the vanilla path. */
    @Redirect(method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU(F)F"))
    private float theSift$getU(TextureAtlasSprite sprite, float value) {
        theSift$capture(sprite);
        return sprite.getU(value);
    }

    @Redirect(method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV(F)F"))
    private float theSift$getV(TextureAtlasSprite sprite, float value) {
        theSift$capture(sprite);
        return sprite.getV(value);
    }

    @Inject(method = "vertex(Lcom/mojang/blaze3d/vertex/VertexConsumer;FFFFFFFFIF)V", at = @At("HEAD"), cancellable = true)
    private void theSift$vertex(VertexConsumer output, float x, float y, float z, float r, float g, float b,
                                float u, float v, int light, float alpha, CallbackInfo ci) {
        IchorFluidQuadContext context = THE_SIFT$QUAD.get();
        // Until a UV call has captured a sprite, the vertex is written by vanilla.
        if (context == null || context.sprite == null) return;
        ResourceLocation name = context.sprite.contents().name();
        // Only the_sift's ichor_still and ichor_flow sprites are taken over. Any other sprite read
        // during the same call, such as a different face texture, leaves its vertices to vanilla.
        if (!name.getNamespace().equals("the_sift")
                || !(name.getPath().equals("block/ichor_still") || name.getPath().equals("block/ichor_flow"))) return;

        // Post-increment gives slots 0 to 3. For example, the third vertex of a face gets i = 2
        // and leaves count at 3.
        int i = context.count++;
        context.x[i] = x;
        context.y[i] = y;
        context.z[i] = z;
        context.lights[i] = light;
        context.uv.sectionVertex(i, x, y, z);
        context.colors[i][0] = r;
        context.colors[i][1] = g;
        context.colors[i][2] = b;
        context.colors[i][3] = alpha;

        // The fourth vertex completes a quad, so the context writes all four at once and the next
        // face starts again at slot 0.
        if (context.count == 4) {
            context.emit(output);
            context.count = 0;
        }
        // Cancelling stops vanilla from also writing this vertex. Captured vertices reach the
        // output only through emit.
        ci.cancel();
    }
}
