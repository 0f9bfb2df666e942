// Stand-in for Minecraft's Block: solid or not, with its state and item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {

	private final BlockState defaultState;
	private BlockItem item;

	public Block(boolean solid) {
		this.defaultState = new BlockState(this, solid);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public Item m_5456_() {
		if (item == null) {
			item = new BlockItem(this);
		}
		return item;
	}
}
