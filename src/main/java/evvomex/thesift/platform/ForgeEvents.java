/*
 * Holds three listener lists that other code fills and the matching static methods drive. The
 * lists cover what happens after a block break, what happens after a death, and a vote on whether
 * a death may happen at all.
 */
package evvomex.thesift.platform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Each hook calls its listeners in order. */
public final class ForgeEvents {
    /**
     * Copy-on-write lists allow listeners to be added while a hook is iterating. Each pass sees
     * the list as it was when the pass began.
     */
    public static final List<AfterBlockBreak> AFTER_BLOCK_BREAK = new CopyOnWriteArrayList<>();
    public static final List<BiConsumer<LivingEntity, DamageSource>> AFTER_DEATH = new CopyOnWriteArrayList<>();
    public static final List<BiPredicate<LivingEntity, DamageSource>> ALLOW_DEATH = new CopyOnWriteArrayList<>();

    public interface AfterBlockBreak {
        void afterBlockBreak(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, BlockEntity blockEntity);
    }

    public static void afterBlockBreak(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, BlockEntity blockEntity) {
        AFTER_BLOCK_BREAK.forEach(listener -> listener.afterBlockBreak(level, player, pos, state, blockEntity));
    }

    public static void afterDeath(LivingEntity entity, DamageSource source) {
        AFTER_DEATH.forEach(listener -> listener.accept(entity, source));
    }

    public static boolean allowDeath(LivingEntity entity, DamageSource source) {
        // Every listener must agree. An empty list allows the death, and the first refusal ends
        // the check, so later listeners are not asked.
        return ALLOW_DEATH.stream().allMatch(listener -> listener.test(entity, source));
    }
}
