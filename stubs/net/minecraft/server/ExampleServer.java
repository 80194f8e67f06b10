// The example (not the game, not part of the mod): plays the game server on the stand-in host. It loads the mod as
// NeoForge would, then reads console lines from standard input until it ends:
//   structure <structure id> <minX> <minY> <minZ> <maxX> <maxY> <maxZ>   places a start of that structure in the overworld
//   player <name> <x> <y> <z>                                             adds that player to the overworld there, or moves them
//   grant <name> <advancement id>                                         awards all its criteria, as collecting the ore does
//   tick <count>                                                          runs that many server ticks
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.neoforged.fml.ModLoader;

public class ExampleServer {
	public static void main(String[] args) throws IOException {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.overworld();
		Map<String, ServerPlayer> players = new HashMap<>();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
				case "structure" -> overworld.placeStructure(ResourceLocation.parse(words[1]), new BoundingBox(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
						Integer.parseInt(words[4]), Integer.parseInt(words[5]), Integer.parseInt(words[6]), Integer.parseInt(words[7])));
				case "player" -> players.computeIfAbsent(words[1], name -> server.addPlayer(name, overworld))
						.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				case "grant" -> {
					ServerPlayer player = players.get(words[1]);
					AdvancementHolder advancement = server.getAdvancements().get(ResourceLocation.parse(words[2]));
					if (player == null || advancement == null)
						System.out.println("No such player or advancement: " + line);
					else
						for (String criterion : player.getAdvancements().getOrStartProgress(advancement).getRemainingCriteria())
							player.getAdvancements().award(advancement, criterion);
				}
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--)
						server.tickServer();
				}
				case "" -> {
				}
				default -> System.out.println("Unknown command: " + line);
			}
		}
	}
}
