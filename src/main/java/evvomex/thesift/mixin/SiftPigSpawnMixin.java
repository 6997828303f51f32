/*
 * Stops pigs from spawning naturally or during chunk generation in the Sift dimension by failing
 * their spawn-placement check.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpawnPlacements.class)
public abstract class SiftPigSpawnMixin {
    @Inject(method = "checkSpawnRules", at = @At("HEAD"), cancellable = true)
    private static void theSift$excludeWildPigs(EntityType<?> type, ServerLevelAccessor level,
                                                MobSpawnType reason, BlockPos pos, RandomSource random,
                                                CallbackInfoReturnable<Boolean> cir) {
        // Only natural and chunk-generation spawns are refused. Spawn eggs, spawners, breeding and
        // every other spawn reason still reach the vanilla check, as do pigs in other dimensions.
        if (type == EntityType.PIG && (reason == MobSpawnType.NATURAL
                || reason == MobSpawnType.CHUNK_GENERATION)
                && level.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            cir.setReturnValue(false);
        }
    }
}
