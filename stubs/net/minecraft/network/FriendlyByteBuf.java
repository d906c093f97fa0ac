// Stand-in for Minecraft's FriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuffer data = ByteBuffer.allocate(1024);
	private int readerIndex;

	public FriendlyByteBuf writeInt(int value) {
		data.putInt(value);
		return this;
	}

	public int readInt() {
		return data.getInt(take(4));
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		data.put((byte) (value ? 1 : 0));
		return this;
	}

	public boolean readBoolean() {
		return data.get(take(1)) != 0;
	}

	/**
	 * Writes three ints, 12 bytes, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	private int take(int length) {
		if (readerIndex + length > data.position())
			throw new IndexOutOfBoundsException("read past the written bytes");
		readerIndex += length;
		return readerIndex - length;
	}
}
