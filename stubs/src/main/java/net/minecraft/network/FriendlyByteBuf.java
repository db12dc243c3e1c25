package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** Stand-in for Minecraft 1.20.1's FriendlyByteBuf, written for this project: wraps a netty buffer and adds the game's value writers. */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	/**
	 * Three ints, 12 bytes; the game packs a position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		// A boolean flag marks null here; the game writes an end tag instead.
		writeBoolean(tag != null);
		if (tag != null)
			tag.write(source);
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		return readBoolean() ? CompoundTag.read(source) : null;
	}

}
