// Stand-in for Minecraft (not the game): the keys of the game's structures that the mod looks up.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds nine keys; the game's interface has many more, such as RUINED_PORTAL_NETHER and
 * RUINED_PORTAL_OCEAN.
 */
public interface BuiltinStructures {
	ResourceKey<Structure> PILLAGER_OUTPOST = createKey("pillager_outpost");
	ResourceKey<Structure> MINESHAFT = createKey("mineshaft");
	ResourceKey<Structure> VILLAGE_DESERT = createKey("village_desert");
	ResourceKey<Structure> ANCIENT_CITY = createKey("ancient_city");
	ResourceKey<Structure> RUINED_PORTAL_STANDARD = createKey("ruined_portal");
	ResourceKey<Structure> RUINED_PORTAL_DESERT = createKey("ruined_portal_desert");
	ResourceKey<Structure> RUINED_PORTAL_JUNGLE = createKey("ruined_portal_jungle");
	ResourceKey<Structure> RUINED_PORTAL_SWAMP = createKey("ruined_portal_swamp");
	ResourceKey<Structure> RUINED_PORTAL_MOUNTAIN = createKey("ruined_portal_mountain");

	private static ResourceKey<Structure> createKey(String name) {
		return ResourceKey.create(Registries.STRUCTURE, ResourceLocation.fromNamespaceAndPath("minecraft", name));
	}
}
