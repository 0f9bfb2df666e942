/*
 * Drives the mod through the example world: JUnit makes a new instance for each test, so each test
 * starts with a fresh world and player from newWorld, while the dispatcher is built once.
 * command() runs a line as the current player and collects the feedback; tick() stores gravel,
 * sets the path variables, posts one PlayerTickEvent and returns the 7 x 7 ground at y 63; click()
 * sends left clicks to the open screen.
 */
package com.dalbevia.pasaros;

import static com.dalbevia.pasaros.example.ExampleGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalbevia.pasaros.client.CustomBlockPickerScreen;
import com.dalbevia.pasaros.example.ExampleGame;
import com.dalbevia.pasaros.path.CustomPathManager;
import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.pathfinder.client.gui.SpadeGUIScreen;
import net.mcreator.pathfinder.network.PathfinderModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.Test;

/** Each job in the example's world, with the mod loaded as the example (and Forge) loads it. */
class PaSarosTest {

	/**
	 * Built once, as loadMod puts the mod's classes on the shared event bus.
	 */
	static final CommandDispatcher<CommandSourceStack> DISPATCHER = ExampleGame.loadMod();
	static final Block STONE = block("stone"), GRAVEL = block("gravel"), COBBLESTONE = block("cobblestone");

	ServerPlayer player = ExampleGame.newWorld();
	ServerLevel level = player.m_9236_();
	PathfinderModVariables.PlayerVariables vars =
			player.getCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	List<String> feedback = new ArrayList<>();

	void command(String line) throws Exception {
		// A new source on each call, bound to the current player, so reassigning player redirects
		// later commands.
		DISPATCHER.execute(line, new CommandSourceStack(player, message -> feedback.add(message.getString())));
	}

	// a. The /custompath command

	@Test
	void customPathCommandSetsTheBlocksAndThePathType() throws Exception {
		command("custompath minecraft:stone minecraft:gravel");
		assertEquals(List.of(STONE, GRAVEL), CustomPathManager.getBlocks(player));
		assertEquals(999, vars.PathType);
		assertEquals(List.of("Custom path updated with 2 block(s)."), feedback);
		ServerPlayer first = player;
		player = ExampleGame.newWorld();
		command("custompath dirt");
		assertEquals(List.of(STONE, GRAVEL), CustomPathManager.getBlocks(first));
	}

	@Test
	void customPathCommandRefusesTooManyAndUnknownBlocks() throws Exception {
		// Five blocks are over the limit of 4, and minecraft:nothing names no block; neither
		// command stores anything, so the list stays empty and PathType stays 0.
		command("custompath stone dirt sand gravel cobblestone");
		command("custompath minecraft:stone minecraft:nothing");
		assertEquals(List.of("Maximum 4 blocks allowed.", "Invalid block: minecraft:nothing"), feedback);
		assertEquals(List.of(), CustomPathManager.getBlocks(player));
		assertEquals(0, vars.PathType);
	}

	// b. Laying the path under a player on each tick; the ground 7 x 7 around the player has the gap at x = 3.

	String tick(TickEvent.Phase phase, double pathType, double size) {
		CustomPathManager.setBlocks(player, List.of(GRAVEL));
		vars.PathType = pathType;
		vars.PathSize = size;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		// Radius 3 covers x and z from -3 to 3, so the last letter of each row is column x = 3,
		// the gap.
		return ExampleGame.ground(level, new BlockPos(0, 63, 0), 3);
	}

	@Test
	void tickLaysThePathUnderThePlayer() {
		// Size 1 lays a plus: the centre and its four neighbours turn to gravel.
		assertEquals("SSSSSS.\nSSSSSS.\nSSSGSS.\nSSGGGS.\nSSSGSS.\nSSSSSS.\nSSSSSS.\n", tick(TickEvent.Phase.END, 999, 1));
	}

	@Test
	void pathShapeFollowsThePathSize() {
		// Each expected shape is the cells with dx*dx + dz*dz <= size*size; size 2 adds (±2, 0),
		// (0, ±2) and the four diagonals to the plus.
		assertEquals("SSSSSS.\nSSSGSS.\nSSGGGS.\nSGGGGG.\nSSGGGS.\nSSSGSS.\nSSSSSS.\n", tick(TickEvent.Phase.END, 999, 2));
		vars.SturdyPaths = true;
		// At size 3 the shape reaches (3, 63, 0), air over stone, which the sturdy path fills; the
		// rest of column x = 3 lies outside the shape and stays air.
		assertEquals("SSSGSS.\nSGGGGG.\nSGGGGG.\nGGGGGGG\nSGGGGG.\nSGGGGG.\nSSSGSS.\n", tick(TickEvent.Phase.END, 999, 3));
	}

	/** Under the plus, stone at (0, 63, 0), (0, 63, 1), (1, 62, 0), (-2, 62, 0): the centre and x-1 have
	 *  support beside-below, x+1 below, z+1 and z-1 none. */
	String modeGround(boolean sturdy) {
		level = new ServerLevel();
		player = new ServerPlayer(level, new BlockPos(0, 64, 0));
		player.attachCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, vars);
		vars.SturdyPaths = sturdy;
		for (BlockPos pos : List.of(new BlockPos(0, 63, 0), new BlockPos(0, 63, 1), new BlockPos(1, 62, 0), new BlockPos(-2, 62, 0)))
			level.m_7731_(pos, STONE.m_49966_(), 3);
		tick(TickEvent.Phase.END, 999, 1);
		return ExampleGame.ground(level, new BlockPos(0, 63, 0), 1);
	}

	@Test
	void plainPathsReplaceSolidGroundAndSturdyPathsNeedSupport() {
		// Plain: only the two stones become gravel, and the air stays. Sturdy: the row z = 0
		// fills, including the air at x = ±1, while the unsupported stone at (0, 63, 1) stays.
		assertEquals("...\n.G.\n.G.\n", modeGround(false));
		assertEquals("...\nGGG\n.S.\n", modeGround(true));
	}

	@Test
	void nothingIsLaidWithoutAutopathingOrTheCustomPathType() {
		String untouched = "SSSSSS.\n".repeat(7);
		assertEquals(untouched, tick(TickEvent.Phase.START, 999, 1));
		assertEquals(untouched, tick(TickEvent.Phase.END, 1, 1));
		vars.AutopathingEnabled = false;
		assertEquals(untouched, tick(TickEvent.Phase.END, 999, 1));
	}

	// c. The Custom button on the spade screen; d. the picker and the packet

	/** Left clicks at x, y pairs: the spade panel starts at (147, 42); the picker's hotbar slot c is at
	 *  (133 + 18c, 160), its slot i at (177 + 18i, 56), Apply at (159, 184), Cancel at (215, 184). */
	void click(int... xy) {
		for (int i = 0; i < xy.length; i += 2)
			Minecraft.m_91087_().f_91080_.m_6375_(xy[i], xy[i + 1], 0);
	}

	Object openSpadeScreen() {
		Minecraft.m_91087_().m_91152_(new SpadeGUIScreen());
		return Minecraft.m_91087_().f_91080_;
	}

	@Test
	void customButtonOnTheSpadeScreenOpensThePicker() {
		Object spade = openSpadeScreen();
		// The Custom button starts at x 157, ten past the panel's left edge: a click at 156 misses
		// and the spade screen stays, while 157 opens the picker.
		click(156, 117);
		assertSame(spade, Minecraft.m_91087_().f_91080_);
		click(157, 117);
		assertInstanceOf(CustomBlockPickerScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void applySendsThePickedBlocksToTheServer() {
		Object spade = openSpadeScreen();
		// Custom; gravel from hotbar slot 0 to picker slot 0 and back; cobblestone from slot 1 to
		// picker slot 1 and back; Apply.
		click(157, 117, 134, 161, 178, 57, 134, 161, 152, 161, 196, 57, 152, 161, 160, 185);
		assertEquals(List.of(GRAVEL, COBBLESTONE), CustomPathManager.getBlocks(player));
		assertEquals(999, vars.PathType);
		assertSame(spade, Minecraft.m_91087_().f_91080_);
		assertEquals(16, player.m_150109_().m_8020_(0).m_41613_());
		assertEquals(16, player.m_150109_().m_8020_(1).m_41613_());
	}

	@Test
	void pickerTakesNoOtherItemAndCancelChangesNothing() {
		Inventory inventory = player.m_150109_();
		Item stick = inventory.m_8020_(3).m_41720_();
		Object spade = openSpadeScreen();
		click(157, 117, 134, 161, 178, 57, 134, 161, 215, 185);
		assertEquals(List.of(), CustomPathManager.getBlocks(player));
		assertEquals(0, vars.PathType);
		assertSame(spade, Minecraft.m_91087_().f_91080_);
		assertEquals(16, inventory.m_8020_(0).m_41613_());
		// The stick stays in the hand, so the first click on Apply puts it back.
		click(157, 117, 188, 161, 178, 57, 160, 185, 160, 185);
		assertEquals(List.of(), CustomPathManager.getBlocks(player));
		assertSame(stick, inventory.m_8020_(3).m_41720_());
	}

	@Test
	void pickerShowsTheBlocksSetAndEscapeGivesBackOnlyThePlayersItems() {
		CustomPathManager.setBlocks(player, List.of(COBBLESTONE));
		Object spade = openSpadeScreen();
		// Gravel over the cobblestone shown, then a resize and Escape.
		click(157, 117, 134, 161, 178, 57);
		Minecraft.m_91087_().f_91080_.m_6575_(Minecraft.m_91087_(), 427, 240);
		Minecraft.m_91087_().f_91080_.m_7379_();
		assertSame(spade, Minecraft.m_91087_().f_91080_);
		assertEquals(16, player.m_150109_().m_8020_(0).m_41613_());
		// Slot 1 would hold 32 had the cobblestone shown from the stored list been handed out; 16
		// means only the player's own gravel came back.
		assertEquals(16, player.m_150109_().m_8020_(1).m_41613_());
	}

	@Test
	void whatTheInventoryCannotTakeIsDropped() {
		openSpadeScreen();
		click(157, 117, 134, 161);
		for (int i = 0; i < 36; i++)
			player.m_150109_().m_6836_(i, new ItemStack(GRAVEL.m_5456_(), i == 0 ? 60 : 64));
		// After the pick-up from slot 0, the inventory is refilled with gravel. After the click at
		// (0, 0), outside the panel, the 16 held go back: slot 0 takes 4 up to 64, every other
		// slot is full, so 12 are dropped.
		click(0, 0);
		assertEquals(12, player.dropped.get(0).m_41613_());
	}
}
