// Stand-in for Minecraft's Player, with Forge's capabilities.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Player {

	private final ServerLevel level;
	private final Inventory inventory = new Inventory();
	private final Map<Capability<?>, Object> capabilities = new HashMap<>();
	private final UUID uuid = UUID.randomUUID();
	private BlockPos position;
	/** What the player dropped; the stand-in world keeps no item entities. */
	public final List<ItemStack> dropped = new ArrayList<>();

	public Player(ServerLevel level, BlockPos position) {
		this.level = level;
		this.position = position;
	}

	public ServerLevel m_9236_() {
		return level;
	}

	public BlockPos m_20183_() {
		return position;
	}

	public void m_6034_(double x, double y, double z) {
		// Floors to a block position; Minecraft's keeps the exact coordinates.
		position = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public void m_36176_(ItemStack stack, boolean traceItem) {
		dropped.add(stack);
	}

	/** What Forge's AttachCapabilitiesEvent does. */
	public <T> void attachCapability(Capability<T> capability, T value) {
		capabilities.put(capability, value);
	}

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.of((T) capabilities.get(capability));
	}
}
