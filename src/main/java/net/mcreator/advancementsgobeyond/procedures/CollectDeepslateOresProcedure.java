/*
 * Grants the complete_minerals_deepslate advancement to a server player once that player has
 * finished the eight deepslate ore advancements for copper, coal, lapis, iron, gold, redstone,
 * diamond and emerald. Every player post-tick is routed into the private execute. That method
 * reads the player's progress on each ore advancement from the server's advancement manager and,
 * when all eight are done, awards whatever criteria of the target are still open. Nothing is
 * stored between ticks, so the whole check repeats on every tick for every player.
 */
package net.mcreator.advancementsgobeyond.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CollectDeepslateOresProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The event can carry a client-side player; execute filters those out with its
		// ServerPlayer test.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same check without an event; the event argument is then null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The && chain short-circuits from left to right, so the first ore advancement that is not
		// done ends the check for this tick. The last clause only binds _player and _level. They
		// can be used in the body because they are bound in a conjunct that must be true to enter
		// it.
		if ((entity instanceof ServerPlayer _player0 && _player0.level() instanceof ServerLevel _serverLevel0
				&& _player0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_copper"))).isDone())
				&& ((entity instanceof ServerPlayer _player1 && _player1.level() instanceof ServerLevel _serverLevel1
						&& _player1.getAdvancements().getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_coal"))).isDone())
						&& ((entity instanceof ServerPlayer _player2 && _player2.level() instanceof ServerLevel _serverLevel2
								&& _player2.getAdvancements().getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_lapis"))).isDone())
								&& ((entity instanceof ServerPlayer _player3 && _player3.level() instanceof ServerLevel _serverLevel3
										&& _player3.getAdvancements().getOrStartProgress(_serverLevel3.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_iron"))).isDone())
										&& ((entity instanceof ServerPlayer _player4 && _player4.level() instanceof ServerLevel _serverLevel4
												&& _player4.getAdvancements().getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_gold"))).isDone())
												&& ((entity instanceof ServerPlayer _player5 && _player5.level() instanceof ServerLevel _serverLevel5
														&& _player5.getAdvancements().getOrStartProgress(_serverLevel5.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_redstone"))).isDone())
														&& ((entity instanceof ServerPlayer _player6 && _player6.level() instanceof ServerLevel _serverLevel6
																&& _player6.getAdvancements().getOrStartProgress(_serverLevel6.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_diamond"))).isDone())
																&& ((entity instanceof ServerPlayer _player7 && _player7.level() instanceof ServerLevel _serverLevel7
																		&& _player7.getAdvancements().getOrStartProgress(_serverLevel7.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:deepslate_emerald"))).isDone())
																		&& (entity instanceof ServerPlayer _player
																				&& _player.level() instanceof ServerLevel _level))))))))) {
			AdvancementHolder _adv;
			AdvancementProgress _ap;
			// The advancement is looked up by id; the result is null when no advancement with that
			// id is loaded, and the null check below then skips the award without error.
			_adv = _level.getServer().getAdvancements().get(ResourceLocation.parse("advancementsgobeyond:complete_minerals_deepslate"));
			if (_adv != null) {
				_ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Once the target is done this guard skips the award, so later ticks only repeat
				// the eight lookups.
				if (!_ap.isDone()) {
					// Awarding each remaining criterion completes the advancement whatever its
					// criteria are. For example, if it has two criteria and one is already met,
					// only the other is awarded.
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
	}
}
