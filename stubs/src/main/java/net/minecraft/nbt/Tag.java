package net.minecraft.nbt;

/** Stand-in for Minecraft 1.20.1's NBT Tag, written for this project. */
public interface Tag {
	Tag m_6426_();
}
