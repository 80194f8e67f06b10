// Stand-in for Minecraft (not the game): one player's progress; announces an advancement when its last criterion is awarded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, holder -> new AdvancementProgress(holder.criteria()));
	}

	/**
	 * Prints completion to standard output without rewards; the game grants rewards and announces
	 * in chat only when the display asks.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		AdvancementProgress advancementProgress = getOrStartProgress(advancement);
		if (!advancementProgress.grantProgress(criterion))
			return false;
		if (advancementProgress.isDone())
			System.out.println(player.getScoreboardName() + " has made the advancement [" + advancement.id() + "]");
		return true;
	}
}
