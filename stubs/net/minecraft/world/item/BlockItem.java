// Stand-in for Minecraft's BlockItem, named by its block's id.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {

	private final Block block;

	public BlockItem(Block block) {
		super(String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
		this.block = block;
	}

	public Block m_40614_() {
		return block;
	}
}
