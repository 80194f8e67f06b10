/*
 * Grants the enter_mineshaft advancement to a server player standing in a mineshaft. A player tick
 * subscriber calls execute each tick, and execute proceeds only while the static scan counter is
 * 0. An overworld tick subscriber decrements that counter from 20 and resets it after it reaches
 * 0, so the mineshaft test runs in one tick out of every 21 overworld ticks.
 */
package net.mcreator.advancementsgobeyond.procedures;

import java.util.Optional;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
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
public class EnterMineshaftPCDProcedure {

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
		}
	}

	/**
	 * A single value is shared by every player and driven only by the overworld handler below.
	 */
	public static int scan = 20;

	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		Level level = event.getLevel();
		// Client levels and other dimensions are ignored, so the cycle length is counted in server
		// overworld ticks: 20 decrements, then a reset.
		if (!level.isClientSide() && level.dimension() == Level.OVERWORLD) {
			if (scan <= 0) {
				scan = 20;
			} else {
				scan--;
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// While scan is above 0, the method returns without looking anything up.
		if (entity instanceof ServerPlayer player && (scan <= 0 && world instanceof ServerLevel serverWorld)) {
			// Floors each coordinate; for example, z = 15.99 becomes block z 15.
			BlockPos playerPos = BlockPos.containing(x, y, z);
			Registry<Structure> structureRegistry = serverWorld.registryAccess().lookupOrThrow(Registries.STRUCTURE);
			// lookupOrThrow fails only if the structure registry is missing. A mineshaft key
			// missing from it gives an empty Optional and no award.
			Optional<Holder.Reference<Structure>> structureHolder = structureRegistry.get(BuiltinStructures.MINESHAFT);
			if (structureHolder.isPresent()) {
				// The player counts as inside only when a valid mineshaft start is reported at
				// their block.
				if (serverWorld.structureManager().getStructureAt(playerPos, structureHolder.get().value()).isValid()) {
					AdvancementHolder _adv;
					AdvancementProgress _ap;
					_adv = player.getServer().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("advancementsgobeyond", "enter_mineshaft"));
					if (_adv != null) {
						_ap = player.getAdvancements().getOrStartProgress(_adv);
						// Once the advancement is done, later hits do nothing; before that, every
						// open criterion is awarded in one loop.
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								player.getAdvancements().award(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
