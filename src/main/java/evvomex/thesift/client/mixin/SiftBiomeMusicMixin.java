/*
 * Picks the background music while the local player is in the Sift dimension. With no player, or
 * in any other dimension, the vanilla choice runs unchanged.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public abstract class SiftBiomeMusicMixin {

    /** In the Sift, plays the background music of the player's biome, falling back to that of the Sift Wastes. */
    @Inject(method = "getSituationalMusic", at = @At("HEAD"), cancellable = true)
    private void theSift$useBiomeMusic(CallbackInfoReturnable<Music> cir) {
        Minecraft client = (Minecraft) (Object) this;
        LocalPlayer player = client.player;
        // Returning without a value lets vanilla pick the music.
        if (player == null || !player.level().dimension().equals(TheSiftDimension.LEVEL_KEY)) return;

        Level level = player.level();
        // If the player's biome has no music and the Sift Wastes biome is absent or has none
        // either, no value is set and vanilla's choice stands.
        level.getBiome(player.blockPosition()).value().getBackgroundMusic()
                .or(() -> level.registryAccess().registryOrThrow(Registries.BIOME)
                        .getHolder(TheSiftDimension.SIFT_WASTES)
                        .flatMap(biome -> biome.value().getBackgroundMusic()))
                .ifPresent(cir::setReturnValue);
    }
}
