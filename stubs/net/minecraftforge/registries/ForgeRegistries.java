// Stand-in for Forge's ForgeRegistries: a few vanilla blocks.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {

	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();

	static {
		// Registers only these six; Forge's registry holds every registered block.
		for (String id : new String[]{"air", "stone", "dirt", "gravel", "cobblestone", "sand"}) {
			BLOCKS.register(new ResourceLocation(id), new Block(!id.equals("air")));
		}
	}
}
