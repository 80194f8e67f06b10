// Stand-in for Minecraft (not the game): a dimension on the server, with the structures placed in it.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final StructureManager structureManager = new StructureManager();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	public StructureManager structureManager() {
		return structureManager;
	}

	/** Places a start of the structure with that id here, registering the structure the first time the id is placed. */
	public void placeStructure(ResourceLocation id, BoundingBox box) {
		Registry<Structure> registry = registryAccess().lookupOrThrow(Registries.STRUCTURE);
		ResourceKey<Structure> key = ResourceKey.create(Registries.STRUCTURE, id);
		Structure structure = registry.get(key).orElseGet(() -> registry.register(key, new Structure())).value();
		structureManager.addStart(new StructureStart(structure, box));
	}
}
