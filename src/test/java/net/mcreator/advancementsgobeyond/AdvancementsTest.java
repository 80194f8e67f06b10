/*
 * Drives the mod through a test server: each test places structure boxes, adds players or grants
 * ore advancements, runs server ticks, and compares the lines PlayerAdvancements prints to
 * System.out with the announcements it expects. startServer resets the procedures' static scan
 * fields and redirects standard output before every test, and tick clears the captured output
 * first, so each assertion sees only its own ticks. The mod loads once per run, while the server,
 * its players and their progress are new for each test.
 */
package net.mcreator.advancementsgobeyond;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Stream;

import net.mcreator.advancementsgobeyond.procedures.CollectDeepslateOresProcedure;
import net.mcreator.advancementsgobeyond.procedures.CollectStoneOresProcedure;
import net.mcreator.advancementsgobeyond.procedures.DesertVillagePCDProcedure;
import net.mcreator.advancementsgobeyond.procedures.DiscoverRuinedPortalPCDProcedure;
import net.mcreator.advancementsgobeyond.procedures.EnterAncientCityPCDProcedure;
import net.mcreator.advancementsgobeyond.procedures.EnterMineshaftPCDProcedure;
import net.mcreator.advancementsgobeyond.procedures.EnterPillagerOutpostPCDProcedure;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.FieldSource;

/** The mod as the stand-in host loads and ticks it; each test reads what the server announces. */
class AdvancementsTest {
	/**
	 * Prefixed with stone_ or deepslate_, these name the sixteen ore advancements; each is also
	 * the ore left out once in sevenOfTheEightOresMakeNothing.
	 */
	private static final String[] ORES = { "copper", "coal", "lapis", "iron", "gold", "redstone", "diamond", "emerald" };
	/**
	 * made sorts its lines, so WATCHED and ENTERED need not line up by index.
	 */
	private static final String[] WATCHED = { "pillager_outpost", "ancient_city", "mineshaft", "village_desert", "ruined_portal" };
	private static final String[] ENTERED = { "enter_pillager_outpost", "enter_ancient_city", "enter_mineshaft", "desert_village", "discover_ruined_portal" };
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restoreConsole can put back the real standard output after each test redirects it.
	 */
	private final PrintStream console = System.out;
	private MinecraftServer server;

	@BeforeAll
	static void loadMod() {
		// ModLoader ignores every call after the first, so the mod's subscribers are registered on
		// the event bus once for the whole run.
		ModLoader.loadMods();
	}

	@BeforeEach
	void startServer() {
		// The scan fields are static and outlive each test; setting them all to 20 puts the first
		// structure check on the 20th tick of every test, as the structure tests assert.
		EnterPillagerOutpostPCDProcedure.scan = EnterAncientCityPCDProcedure.scan = EnterMineshaftPCDProcedure.scan = DesertVillagePCDProcedure.scan = DiscoverRuinedPortalPCDProcedure.scan = 20;
		server = new MinecraftServer();
		// Autoflush makes each println land in out at once.
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	private void place(String structure, int min) {
		// The box spans min to min + 10 on x and z and 0 to 10 on y, bounds included; with min 0,
		// x 10.9 floors to block 10 and is inside, while 11 and -0.5 (block -1) are not.
		server.overworld().placeStructure(ResourceLocation.parse(structure), new BoundingBox(min, 0, min, min + 10, 10, min + 10));
	}

	private ServerPlayer player(String name, double x) {
		ServerPlayer player = server.addPlayer(name, server.overworld());
		// y 5 lies inside every placed box, so x, also used for z, alone decides whether a player
		// is in one.
		player.setPos(x, 5, x);
		return player;
	}

	private List<String> tick(int count) {
		// Clearing first makes the result only what these ticks announced.
		out.reset();
		for (int i = 0; i < count; i++)
			server.tickServer();
		return announced();
	}

	/** What the server announced, in any order: the procedures are subscribed in the order the loader finds them. */
	private List<String> announced() {
		return out.toString().lines().sorted().toList();
	}

	private void grant(ServerPlayer player, String id) {
		// An id with no JSON file under data/advancementsgobeyond/advancement gives null, and the
		// loop below would then throw NullPointerException.
		AdvancementHolder advancement = server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("advancementsgobeyond", id));
		for (String criterion : advancement.criteria())
			player.getAdvancements().award(advancement, criterion);
	}

	private static List<String> made(String player, String... ids) {
		// Builds the exact line PlayerAdvancements prints, sorted to compare with announced.
		return Stream.of(ids).map(id -> player + " has made the advancement [advancementsgobeyond:" + id + "]").sorted().toList();
	}

	// The jobs

	@ParameterizedTest
	@CsvSource({ "pillager_outpost, enter_pillager_outpost", "ancient_city, enter_ancient_city", "mineshaft, enter_mineshaft", "village_desert, desert_village",
			"ruined_portal, discover_ruined_portal", "ruined_portal_mountain, discover_ruined_portal" })
	void enteringAStructureMakesItsAdvancementOnceAtTheTwentiethTick(String structure, String advancement) {
		place("minecraft:" + structure, 0);
		player("Alex", 10.9);
		// Ticks 1 to 19 announce nothing and tick 20 announces once; the next 42 ticks pass
		// further checks, yet the finished advancement is not printed again.
		assertEquals(List.of(), tick(19));
		assertEquals(made("Alex", advancement), tick(1));
		assertEquals(List.of(), tick(42));
	}

	@ParameterizedTest
	@CsvSource({ "stone_, complete_minerals", "deepslate_, complete_minerals_deepslate" })
	void allEightOreAdvancementsMakeTheirRewardOnceOnTheNextTick(String prefix, String reward) {
		ServerPlayer alex = player("Alex", 0);
		for (String ore : ORES)
			grant(alex, prefix + ore);
		// Position plays no part in the ore checks; the second tick shows the reward is made only
		// once.
		assertEquals(made("Alex", reward), tick(1));
		assertEquals(List.of(), tick(1));
	}

	@Test
	void theOreChecksRunWhenCalledDirectly() {
		ServerPlayer alex = player("Alex", 0);
		for (String ore : ORES) {
			grant(alex, "stone_" + ore);
			grant(alex, "deepslate_" + ore);
		}
		out.reset();
		// Called outside any tick, straight after all sixteen grants, so out holds only what these
		// two calls award.
		CollectStoneOresProcedure.execute(alex);
		CollectDeepslateOresProcedure.execute(alex);
		assertEquals(made("Alex", "complete_minerals", "complete_minerals_deepslate"), announced());
	}

	// The shared countdown

	@Test
	void structuresAreCheckedOnOneOverworldTickInTwentyOne() {
		for (String structure : WATCHED)
			place("minecraft:" + structure, 0);
		// These 20 ticks use up the check at tick 20 while nobody stands in a structure; Steve is
		// then seen 21 ticks later, at tick 41.
		tick(20);
		player("Steve", 5);
		assertEquals(List.of(), tick(20));
		assertEquals(made("Steve", ENTERED), tick(1));
	}

	@Test
	void clientLevelsAndOtherDimensionsDoNotStepTheCountdown() {
		server.createLevel(Level.NETHER);
		for (String structure : WATCHED)
			place("minecraft:" + structure, 0);
		player("Alex", 5);
		out.reset();
		for (int i = 0; i < 19; i++) {
			// Each round posts a client-side overworld tick, and each server tick also posts the
			// Nether's; 19 rounds announce nothing and one more plain server tick does, so only
			// the server overworld counts down.
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(new Level(Level.OVERWORLD, true)));
			server.tickServer();
		}
		assertEquals(List.of(), announced());
		assertEquals(made("Alex", ENTERED), tick(1));
	}

	// Where a player stands

	@Test
	void nothingOutsideTheBoxOrInsideUnwatchedStructures() {
		for (String structure : WATCHED)
			place("minecraft:" + structure, 0);
		player("Alex", 11);
		player("Steve", -0.5);
		for (String structure : new String[] { "ruined_portal_ocean", "ruined_portal_nether", "village_plains" })
			place("minecraft:" + structure, 100);
		// Bob stands inside structures placed at 100 that no procedure watches.
		player("Bob", 105);
		// 42 ticks span the checks at ticks 20 and 41.
		assertEquals(List.of(), tick(42));
	}

	// The ore checks

	@ParameterizedTest
	@FieldSource("ORES")
	void sevenOfTheEightOresMakeNothing(String missing) {
		ServerPlayer alex = player("Alex", 0);
		// Leaving one ore out of both sets keeps either reward from being made.
		for (String ore : ORES)
			if (!ore.equals(missing)) {
				grant(alex, "stone_" + ore);
				grant(alex, "deepslate_" + ore);
			}
		assertEquals(List.of(), tick(1));
	}
}
