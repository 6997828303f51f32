/*
 * Wraps ServerPlayerGameMode.destroyBlock so that ForgeEvents.afterBlockBreak is called only when
 * the break succeeded. The hook receives the block state and block entity captured before the
 * original ran.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import evvomex.thesift.platform.ForgeEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ServerPlayerGameMode.class)
public abstract class SiftAfterBlockBreakMixin {
    @Shadow protected ServerLevel level;
    @Shadow @Final protected ServerPlayer player;

    @WrapMethod(method = "destroyBlock")
    private boolean theSift$afterActualBreak(BlockPos pos, Operation<Boolean> original) {
        // Read before calling the original, because afterwards the position may no longer hold the
        // broken block or its block entity.
        BlockState state = this.level.getBlockState(pos);
        BlockEntity entity = this.level.getBlockEntity(pos);
        boolean broken = original.call(pos);
        // A false result skips the hook, and the original result is returned unchanged either way.
        if (broken) ForgeEvents.afterBlockBreak(this.level, this.player, pos, state, entity);
        return broken;
    }
}
