// Stand-in for Minecraft (not the game): a player on the server, with their advancements.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public MinecraftServer getServer() {
		return ((ServerLevel) level()).getServer();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}
}
