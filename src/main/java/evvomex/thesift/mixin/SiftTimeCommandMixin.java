/*
 * Gives the Sift dimension its own clock inside the vanilla time command. When the command
 * registers, the hook adds a "time set <tide>_tide" literal for each tide and a "time query day"
 * branch that knows the Sift's day length. setTime and addTime are limited either to the Sift
 * alone or to every level except the Sift. For the Sift, the time vanilla accepts is rolled back
 * and handed to the level data as a command time. The daytime query then reports the Sift time
 * wrapped to one Sift day.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Locale;
import java.util.stream.StreamSupport;

import evvomex.thesift.world.SiftLevelState;
import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.TimeCommand;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TimeCommand.class)
public abstract class SiftTimeCommandMixin {
    @Inject(method = "register", at = @At("RETURN"))
    private static void theSift$queryDay(CommandDispatcher<CommandSourceStack> dispatcher,
                                         CallbackInfo callback) {
        for (SiftTides.Tide tide : SiftTides.Tide.values()) {
            // Each tide starts 8400 ticks after the one before, by declaration order, so the tide
            // with ordinal 2 sets the time to 16800.
            int ticks = tide.ordinal() * 8400;
            // Re-registering the "time" literal merges these nodes into the existing tree. Outside
            // the Sift the tide command returns 0 and leaves every clock unchanged.
            dispatcher.register(Commands.literal("time")
                    .requires(source -> source.hasPermission(2))
                    .then(Commands.literal("set")
                            .then(Commands.literal(tide.name().toLowerCase(Locale.ROOT) + "_tide")
                                    .executes(context -> context.getSource().getLevel()
                                            .dimension().equals(TheSiftDimension.LEVEL_KEY)
                                            ? TimeCommand.setTime(context.getSource(), ticks)
                                            : 0))));
        }
        dispatcher.register(Commands.literal("time")
                .then(Commands.literal("query").then(Commands.literal("day")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            ServerLevel level = source.getLevel();
                            // Inside the Sift a day lasts SiftTides.DAY_LENGTH ticks; everywhere
                            // else it is the usual 24000.
                            long period = level.dimension().equals(TheSiftDimension.LEVEL_KEY)
                                    ? SiftTides.DAY_LENGTH
                                    : 24000L;
                            // The day count is the whole number of periods elapsed. With 24000
                            // ticks per day and a day time of 50000, this gives day 2, which is
                            // also the command's result.
                            int day = (int) ((level.getDayTime() / period) % Integer.MAX_VALUE);
                            source.sendSuccess(() -> Component.translatable("commands.time.query", day),
                                    false);
                            return day;
                        }))));
    }

    /** In the Sift only the Sift's own clock changes; elsewhere every level except the Sift is updated. */
    @ModifyExpressionValue(method = {"setTime", "addTime"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/MinecraftServer;getAllLevels()Ljava/lang/Iterable;"))
    private static Iterable<ServerLevel> theSift$selectClock(Iterable<ServerLevel> original,
                                                             CommandSourceStack source,
                                                             int time) {
        // Levels are compared by identity, so only the level the command ran in is changed. toList
        // gives vanilla a fixed list to loop over.
        if (source.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            return StreamSupport.stream(original.spliterator(), false)
                    .filter(level -> level == source.getLevel())
                    .toList();
        }
        // Outside the Sift, every level whose key differs from the Sift's is kept.
        return StreamSupport.stream(original.spliterator(), false)
                .filter(level -> !level.dimension().equals(TheSiftDimension.LEVEL_KEY))
                .toList();
    }

    /**
     * Vanilla sets the time first, so whatever value the level actually accepted can be read back.
     * If the Sift's clock moved and its level data is SiftLevelState.LevelData, the old time is
     * restored and the accepted value is passed to setCommandTime instead.
     */
    @WrapOperation(method = {"setTime", "addTime"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;setDayTime(J)V"))
    private static void theSift$animateAcceptedTime(ServerLevel level, long target,
                                                    Operation<Void> original) {
        long before = level.getDayTime();
        original.call(level, target);
        long accepted = level.getDayTime();
        // The time is left as vanilla set it when it did not change, when the level is not the
        // Sift, or when the level data is some other type.
        if (accepted != before && level.dimension().equals(TheSiftDimension.LEVEL_KEY)
                && level.getLevelData() instanceof SiftLevelState.LevelData data) {
            level.setDayTime(before);
            data.setCommandTime(accepted);
        }
    }

    @Inject(method = "getDayTime", at = @At("HEAD"), cancellable = true)
    private static void theSift$queryClock(ServerLevel level, CallbackInfoReturnable<Integer> callback) {
        // floorMod keeps the result between 0 and DAY_LENGTH - 1, even for a negative day time.
        // Other dimensions fall through to vanilla.
        if (level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            callback.setReturnValue((int) Math.floorMod(level.getDayTime(), SiftTides.DAY_LENGTH));
        }
    }
}
