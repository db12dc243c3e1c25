package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

/** Stand-in for Forge 1.20.1's INBTSerializable, written for this project. */
public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
