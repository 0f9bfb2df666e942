// Stand-in for Minecraft's ServerLevel: block states by position, air where none is set.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel {

	private static final BlockState AIR = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("air")).m_49966_();

	public final RandomSource f_46441_ = new RandomSource();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public boolean m_5776_() {
		return false;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Ignores flags, updates no neighbours and always returns true, unlike Minecraft's.
		blocks.put(pos, state);
		return true;
	}
}
