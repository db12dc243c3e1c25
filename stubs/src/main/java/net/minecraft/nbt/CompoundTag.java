package net.minecraft.nbt;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.20.1's CompoundTag, written for this project: named values (numbers,
 * strings, nested compounds). A number read under another number type converts, a missing key reads
 * 0, false or "", as in the game.
 */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * The int getter casts this, so -1.5 reads as -1; the game floors it to -2.
	 */
	private double num(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return num(key);
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public int m_128451_(String key) {
		return (int) num(key);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return num(key) != 0;
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/**
	 * Returns the tag just stored; the game's put returns the replaced tag, or null.
	 */
	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public boolean m_128456_() {
		return values.isEmpty();
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	/** Written to a network buffer: per value a type letter, the key and the value. */
	public void write(ByteBuf buf) {
		// This count-then-typed-entry layout is not the game's, which writes binary NBT with tag
		// ids.
		buf.writeInt(values.size());
		values.forEach((k, v) -> {
			char type = v instanceof Double ? 'd' : v instanceof Float ? 'f' : v instanceof Integer ? 'i' : v instanceof Byte ? 'b' : v instanceof Long ? 'l' : v instanceof String ? 's' : 'c';
			buf.writeByte(type);
			writeString(buf, k);
			switch (type) {
				case 'd' -> buf.writeDouble((Double) v);
				case 'f' -> buf.writeFloat((Float) v);
				case 'i' -> buf.writeInt((Integer) v);
				case 'b' -> buf.writeByte((Byte) v);
				case 'l' -> buf.writeLong((Long) v);
				case 's' -> writeString(buf, (String) v);
				default -> ((CompoundTag) v).write(buf);
			}
		});
	}

	public static CompoundTag read(ByteBuf buf) {
		CompoundTag tag = new CompoundTag();
		for (int n = buf.readInt(); n > 0; n--) {
			char type = (char) buf.readByte();
			String key = readString(buf);
			tag.values.put(key, switch (type) {
				case 'd' -> buf.readDouble();
				case 'f' -> buf.readFloat();
				case 'i' -> buf.readInt();
				case 'b' -> buf.readByte();
				case 'l' -> buf.readLong();
				case 's' -> readString(buf);
				default -> read(buf);
			});
		}
		return tag;
	}

	private static void writeString(ByteBuf buf, String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	private static String readString(ByteBuf buf) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Stores a value as read from a typed source (a config or an SNBT text). */
	public void putValue(String key, Object value) {
		values.put(key, value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	/** Written as the game's SNBT: numbers with their type letter. */
	@Override
	public String toString() {
		// Longs get no L suffix and strings are unescaped, where the game's SNBT writes 5L and
		// escapes quotes.
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> {
			if (b.length() > 1)
				b.append(',');
			b.append(k).append(':');
			if (v instanceof String s)
				b.append('"').append(s).append('"');
			else if (v instanceof Double)
				b.append(v).append('d');
			else if (v instanceof Float)
				b.append(v).append('f');
			else if (v instanceof Byte)
				b.append(v).append('b');
			else
				b.append(v);
		});
		return b.append('}').toString();
	}
}
