// Stand-in.
package net.minecraft.server.commands;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
public class TimeCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("time").requires(source -> source.hasPermission(2))
				.then(Commands.literal("query")
						.then(Commands.literal("daytime").executes(c -> query(c.getSource(), getDayTime(c.getSource().getLevel()))))
						.then(Commands.literal("day").executes(c -> query(c.getSource(), (int) (c.getSource().getLevel().getDayTime() / 24000L % Integer.MAX_VALUE))))));
	}
	private static int query(CommandSourceStack source, int time) { source.sendSuccess(() -> Component.translatable("commands.time.query", time), false); return time; }
	private static int getDayTime(ServerLevel level) { return (int) (level.getDayTime() % 24000L); }
	public static int setTime(CommandSourceStack source, int time) {
		for (ServerLevel level : source.getServer().getAllLevels()) level.setDayTime(time);
		source.sendSuccess(() -> Component.translatable("commands.time.set", time), true);
		return getDayTime(source.getLevel());
	}
	public static int addTime(CommandSourceStack source, int time) {
		for (ServerLevel level : source.getServer().getAllLevels()) level.setDayTime(level.getDayTime() + time);
		// Reports with the query message and no broadcast, whereas Minecraft sends
		// commands.time.set to operators too.
		return query(source, getDayTime(source.getLevel()));
	}
}
