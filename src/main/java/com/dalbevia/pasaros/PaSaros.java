/*
 * Creates the mod's SimpleChannel, which accepts a peer only when it reports the same protocol
 * version, and registers SetCustomBlocksPacket on it as message 0 when the mod class is
 * constructed.
 */
package com.dalbevia.pasaros;

import com.dalbevia.pasaros.network.SetCustomBlocksPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(PaSaros.MODID)
public class PaSaros {

	public static final String MODID = "pasaros";

	private static final String PROTOCOL_VERSION = "1";

	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(MODID, "main"),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public PaSaros() {

		CHANNEL.registerMessage(0, SetCustomBlocksPacket.class, SetCustomBlocksPacket::encode,
				SetCustomBlocksPacket::new, SetCustomBlocksPacket::handle);

	}

}
