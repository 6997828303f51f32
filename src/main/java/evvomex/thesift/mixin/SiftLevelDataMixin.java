/*
 * Gives every non-overworld ServerLevel its own persisted SiftLevelState and replaces its
 * ServerLevelData with a SiftLevelState.LevelData wrapper. The wrapper is built from the server's
 * world data, the original level data, the state, and whether this is the Sift dimension.
 * Construction loads or creates the state and installs the wrapper. Afterwards, in the Sift
 * dimension only, tickTime advances the state's clock and sends time packets to players while the
 * state is animating.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftLevelState;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ServerLevelData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class SiftLevelDataMixin {
    @Shadow @Final @Mutable private ServerLevelData serverLevelData;
    @Unique private SiftLevelState theSift$state;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void theSift$loadDimensionData(CallbackInfo ci) {
        ServerLevel level = (ServerLevel) (Object) this;
        // The overworld keeps vanilla level data and theSift$state stays null there, which
        // tickTime relies on.
        if (level.dimension().equals(Level.OVERWORLD)) return;
        // Kept in each level's own data storage under a fixed key, so every non-overworld
        // dimension has a separate copy.
        this.theSift$state = level.getDataStorage().computeIfAbsent(
                SiftLevelState.FACTORY,
                "the_sift_level_state");
        this.serverLevelData = new SiftLevelState.LevelData(
                level.getServer().getWorldData(), this.serverLevelData, this.theSift$state,
                level.dimension().equals(TheSiftDimension.LEVEL_KEY));
        ((LevelDataAccess) level).theSift$setLevelData(this.serverLevelData);
        // Rain and thunder levels are set to exactly 0 or 1 from the wrapper's flags.
        level.setRainLevel(this.serverLevelData.isRaining() ? 1.0F : 0.0F);
        level.setThunderLevel(this.serverLevelData.isThundering() ? 1.0F : 0.0F);
    }

    @Inject(method = "tickTime", at = @At("TAIL"))
    private void theSift$tickIndependentClock(CallbackInfo ci) {
        ServerLevel level = (ServerLevel) (Object) this;
        if (this.theSift$state == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        // Read before tick, so a packet is still sent on the tick where animation ends and clients
        // receive the final time.
        boolean animating = this.theSift$state.isAnimating();
        this.theSift$state.tick(level.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        if (animating) {
            // The third argument is false while animating, so clients hold the time the server
            // sends. It becomes true only once animation has finished and the daylight-cycle rule
            // is on.
            ClientboundSetTimePacket packet = new ClientboundSetTimePacket(
                    level.getGameTime(), level.getDayTime(),
                    !this.theSift$state.isAnimating() &&
                            level.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
            for (ServerPlayer player : level.players()) player.connection.send(packet);
        }
    }
}
