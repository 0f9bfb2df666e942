// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf that also carries ids.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {

	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public void m_130085_(ResourceLocation id) {
		String text = id.toString();
		// Length as a four-byte int, where Minecraft's writes a VarInt.
		source.writeInt(ByteBufUtil.utf8Bytes(text));
		source.writeCharSequence(text, StandardCharsets.UTF_8);
	}

	public ResourceLocation m_130281_() {
		int length = source.readInt();
		return new ResourceLocation(source.readCharSequence(length, StandardCharsets.UTF_8).toString());
	}
}
