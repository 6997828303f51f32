// Stand-in.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
public class ServerPlayerGameMode {
	protected ServerLevel level;
	protected final ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; this.level = player.serverLevel(); }
	public void setLevel(ServerLevel level) { this.level = level; }
	/**
	 * Just sets air: no break events, drops or game mode checks.
	 */
	public boolean destroyBlock(BlockPos pos) { return !level.getBlockState(pos).isAir() && level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
}
