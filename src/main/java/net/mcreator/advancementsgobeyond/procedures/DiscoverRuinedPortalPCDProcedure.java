/*
 * Grants the discover_ruined_portal advancement when a server player stands in any of five ruined
 * portal variants. Player ticks call execute, which is gated by the static scan counter. The
 * overworld tick handler counts that counter down from 20 and resets it, so the variant checks run
 * only while it sits at 0, about one overworld tick in 21. The variants are tested in list order,
 * and the first match triggers the award.
 */
package net.mcreator.advancementsgobeyond.procedures;

import java.util.List;
import java.util.Optional;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class DiscoverRuinedPortalPCDProcedure {

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
		}
	}

	/**
	 * A single counter is shared by every player. It only moves on server overworld ticks.
	 */
	public static int scan = 20;

	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		Level level = event.getLevel();
		// Starting from 20, the counter reaches 0 after 20 overworld ticks and is reset on the
		// 21st, so checks happen during that one-tick window.
		if (!level.isClientSide() && level.dimension() == Level.OVERWORLD) {
			if (scan <= 0) {
				scan = 20;
			} else {
				scan--;
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// When scan is not 0, the method returns before building the target list or touching the
		// registry.
		if (entity instanceof ServerPlayer player && (scan <= 0 && world instanceof ServerLevel serverWorld)) {
			// Flooring the position, for example (10.7, 64.0, -3.2) becomes block (10, 64, -4).
			BlockPos playerPos = BlockPos.containing(x, y, z);
			Registry<Structure> structureRegistry = serverWorld.registryAccess().lookupOrThrow(Registries.STRUCTURE);
			// These are the standard, desert, jungle, swamp and mountain variants. Each is
			// resolved and tested separately because each is its own Structure entry.
			List<ResourceKey<Structure>> targets = List.of(BuiltinStructures.RUINED_PORTAL_STANDARD, BuiltinStructures.RUINED_PORTAL_DESERT, BuiltinStructures.RUINED_PORTAL_JUNGLE, BuiltinStructures.RUINED_PORTAL_SWAMP, BuiltinStructures.RUINED_PORTAL_MOUNTAIN);
			boolean isInsideTarget = false;
			// Keys missing from the registry are skipped. The loop breaks at the first variant
			// with a valid start at the player's block, so later variants are not queried.
			for (ResourceKey<Structure> key : targets) {
				Optional<Holder.Reference<Structure>> holder = structureRegistry.get(key);
				if (holder.isPresent()) {
					if (serverWorld.structureManager().getStructureAt(playerPos, holder.get().value()).isValid()) {
						isInsideTarget = true;
						break;
					}
				}
			}
			// If no variant matched, including when none of the keys is registered, progress is
			// untouched.
			if (isInsideTarget) {
				AdvancementHolder _adv;
				AdvancementProgress _ap;
				_adv = player.getServer().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("advancementsgobeyond", "discover_ruined_portal"));
				if (_adv != null) {
					_ap = player.getAdvancements().getOrStartProgress(_adv);
					// A done advancement is skipped; otherwise each remaining criterion is
					// awarded, completing it.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
