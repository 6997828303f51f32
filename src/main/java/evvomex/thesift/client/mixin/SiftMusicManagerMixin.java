package evvomex.thesift.client.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.MusicManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MusicManager.class)
public abstract class SiftMusicManagerMixin {

    @Shadow @Final private Minecraft minecraft;
    @Shadow private int nextSongDelay;
    @Shadow public abstract void stopPlaying();

    /**
     * Starts false, so the first synced tick inside the Sift counts as entering it.
     */
    @Unique private boolean theSift$wasInSift;

    /** Stops the current track when entering or leaving the Sift and lets the next song start after 100 ticks. */
    @Inject(method = "tick", at = @At("HEAD"))
    private void theSift$changeDimensionMusic(CallbackInfo ci) {
        ClientLevel level = minecraft.level;
        LocalPlayer player = minecraft.player;

        // Skips ticks where the player and the client level are not in sync, such as while loading.
        if (level != null && (player == null || player.level() != level)) return;
        // A player with no level is also a loading state and is skipped.
        if (level == null && player != null) return;

        boolean inSift = level != null && level.dimension().equals(TheSiftDimension.LEVEL_KEY);
        // Acts only on a change, so music stops once per crossing, not every tick.
        if (inSift == theSift$wasInSift) return;

        theSift$wasInSift = inSift;
        stopPlaying();
        // 100 ticks is five seconds at 20 ticks per second.
        nextSongDelay = 100;
    }
}
