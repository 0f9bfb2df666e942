// Stand-in for the path mod's PathfinderModVariables.
package net.mcreator.pathfinder.network;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;

public class PathfinderModVariables {

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

	public static class PlayerVariables {

		public double PathType = 0;
		public boolean AutopathingEnabled = false;
		public double PathSize = 1;
		public boolean SturdyPaths = false;

		/** The path mod sends the variables to the player's client; the stand-in has no client to send to. */
		public void syncPlayerVariables(Player entity) {
		}
	}
}
