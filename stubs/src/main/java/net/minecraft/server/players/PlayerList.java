// Stand-in.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
public class PlayerList {
	private Map<UUID, ServerPlayer> players = new HashMap<>();
	/**
	 * Just registers the player and posts the login event.
	 */
	public void placeNewPlayer(ServerPlayer player) {
		players.put(player.getUUID(), player);
		player.serverLevel().players().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
	public ServerPlayer getPlayer(UUID id) { return players.get(id); }
}
