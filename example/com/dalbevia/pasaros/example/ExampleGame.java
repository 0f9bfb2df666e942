// The game's part, on the stand-ins in stubs/: one action a line of standard input (README lists them).
package com.dalbevia.pasaros.example;

import com.dalbevia.pasaros.PaSaros;
import com.dalbevia.pasaros.client.SpadeGUIInjector;
import com.dalbevia.pasaros.command.CommandEvents;
import com.dalbevia.pasaros.path.CustomPathPlacementProcedure;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Map;

import net.mcreator.pathfinder.client.gui.SpadeGUIScreen;
import net.mcreator.pathfinder.network.PathfinderModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleGame {

	/**
	 * Keys are registry paths without the namespace, as ground() looks them up; the tests compare
	 * whole strings of these letters, with '.' standing for air.
	 */
	private static final Map<String, Character> LETTERS =
			Map.of("air", '.', "stone", 'S', "dirt", 'D', "gravel", 'G', "cobblestone", 'C', "sand", 'A');

	/** Loads the mod as Forge does: its class, the @Mod.EventBusSubscriber classes, the commands. */
	public static CommandDispatcher<CommandSourceStack> loadMod() {
		// Constructing the mod class registers SetCustomBlocksPacket on PaSaros.CHANNEL, so this
		// must come before anything sends that packet.
		new PaSaros();
		// These registrations take the place of Forge's @Mod.EventBusSubscriber scan and must come
		// before the post below, or no listener would hear RegisterCommandsEvent and the
		// dispatcher would stay empty.
		MinecraftForge.EVENT_BUS.register(CommandEvents.class);
		MinecraftForge.EVENT_BUS.register(CustomPathPlacementProcedure.class);
		MinecraftForge.EVENT_BUS.register(SpadeGUIInjector.class);
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		return dispatcher;
	}

	/** Stone ground 17 x 17, two deep, with a one-wide gap along x = 3 in its top layer (y 63), and one player at
	 *  (0, 64, 0), Minecraft's and the channel's, with the path mod's variables and a few items in the hotbar. */
	public static ServerPlayer newWorld() {
		ServerLevel level = new ServerLevel();
		// x and z run from -8 to 8, 17 each; layer 62 is full and layer 63 skips x = 3, so the
		// player at (0, 64, 0) stands on stone with an air gap three blocks east.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				level.m_7731_(new BlockPos(x, 62, z), block("stone").m_49966_(), 3);
				if (x != 3) {
					level.m_7731_(new BlockPos(x, 63, z), block("stone").m_49966_(), 3);
				}
			}
		}
		ServerPlayer player = new ServerPlayer(level, new BlockPos(0, 64, 0));
		PathfinderModVariables.PlayerVariables vars = new PathfinderModVariables.PlayerVariables();
		vars.AutopathingEnabled = true;
		player.attachCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, vars);
		// Hotbar slots 0 to 3 hold 16 each of gravel, cobblestone and sand, then one stick, the
		// only item here that is not a block.
		player.m_150109_().m_6836_(0, new ItemStack(block("gravel").m_5456_(), 16));
		player.m_150109_().m_6836_(1, new ItemStack(block("cobblestone").m_5456_(), 16));
		player.m_150109_().m_6836_(2, new ItemStack(block("sand").m_5456_(), 16));
		player.m_150109_().m_6836_(3, new ItemStack(new Item("minecraft:stick")));
		Minecraft.m_91087_().f_91074_ = player;
		SimpleChannel.serverPlayer = player;
		return player;
	}

	public static void main(String[] args) throws Exception {
		CommandDispatcher<CommandSourceStack> dispatcher = loadMod();
		ServerPlayer player = newWorld();
		ServerLevel level = player.m_9236_();
		PathfinderModVariables.PlayerVariables vars = player.getCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		Minecraft minecraft = Minecraft.m_91087_();
		CommandSourceStack source = new CommandSourceStack(player, message -> System.out.println(message.getString()));

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			try {
				// Tested on the raw line, so a leading space makes a command an unknown action;
				// the slash is cut off before dispatching.
				if (line.startsWith("/")) {
					dispatcher.execute(line.substring(1), source);
				} else if (words[0].equals("tick")) {
					// "tick x z" first moves the player to (x, 64, z); any other word count ticks
					// in place.
					if (words.length == 3) {
						player.m_6034_(Integer.parseInt(words[1]), 64, Integer.parseInt(words[2]));
					}
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
					// Prints the 9 x 9 blocks of y 63, the layer under the player's feet, centred
					// below the player.
					System.out.print(ground(level, player.m_20183_().m_7495_(), 4));
				} else if (words[0].equals("var")) {
					// getField sees only public fields; "var PathSize 2" stores 2.0, and "var
					// SturdyPaths yes" stores false, since parseBoolean gives true only for "true"
					// in any letter case.
					Field field = PathfinderModVariables.PlayerVariables.class.getField(words[1]);
					field.set(vars, field.getType() == boolean.class ? (Object) Boolean.parseBoolean(words[2]) : (Object) Double.parseDouble(words[2]));
					System.out.println(words[1] + " = " + field.get(vars));
				} else if (line.equals("spade")) {
					// Setting the screen initialises it at 427 x 240, which posts
					// ScreenEvent.Init.Post to the listeners registered in loadMod.
					minecraft.m_91152_(new SpadeGUIScreen());
					System.out.println("screen: " + minecraft.f_91080_.m_96636_().getString());
				} else if (words[0].equals("click")) {
					int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
					minecraft.f_91080_.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), button);
					System.out.println("screen: " + minecraft.f_91080_.m_96636_().getString());
				} else {
					System.out.println("Unknown action: " + line);
				}
			} catch (Exception e) {
				System.out.println("Cannot do \"" + line + "\": " + e);
			}
		}
	}

	/** The blocks around centre at its height, a row for each z, a letter for each block. */
	public static String ground(ServerLevel level, BlockPos centre, int radius) {
		String rows = "";
		// Rows run from north (z = centre - radius) to south, and letters from west to east, so
		// radius 3 gives 7 rows of 7 letters, each row ending in a newline.
		for (int dz = -radius; dz <= radius; dz++) {
			for (int dx = -radius; dx <= radius; dx++) {
				Block block = level.m_8055_(centre.m_7918_(dx, 0, dz)).m_60734_();
				rows += LETTERS.get(ForgeRegistries.BLOCKS.getKey(block).path());
			}
			rows += "\n";
		}
		return rows;
	}

	public static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}
}
