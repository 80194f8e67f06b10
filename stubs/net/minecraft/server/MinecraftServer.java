// Stand-in for Minecraft (not the game): a server with an overworld; each tick posts every level's
// LevelTickEvent.Post, overworld first, then every player's PlayerTickEvent.Post.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess(Registries.STRUCTURE);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final List<ServerLevel> levels = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer() {
		createLevel(Level.OVERWORLD);
	}

	public ServerLevel createLevel(ResourceKey<Level> dimension) {
		ServerLevel level = new ServerLevel(this, dimension);
		levels.add(level);
		return level;
	}

	public ServerLevel overworld() {
		return levels.get(0);
	}

	public ServerPlayer addPlayer(String name, ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level, name);
		players.add(player);
		return player;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	/**
	 * Only Post tick events are posted here; NeoForge in the game also posts Pre events and
	 * ServerTickEvent around each tick.
	 */
	public void tickServer() {
		for (ServerLevel level : levels)
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
		for (ServerPlayer player : players)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}
}
