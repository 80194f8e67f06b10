package net.mcreator.advancementsgobeyond;

import net.neoforged.fml.common.Mod;

/**
 * The class NeoForge constructs for this mod. The procedures register themselves on the game event
 * bus through @EventBusSubscriber, so there is nothing more to set up here.
 */
@Mod(AdvancementsgobeyondMod.MODID)
public class AdvancementsgobeyondMod {
	public static final String MODID = "advancementsgobeyond";
}
