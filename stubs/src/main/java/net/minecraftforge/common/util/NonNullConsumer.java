package net.minecraftforge.common.util;

/** Stand-in for Forge 1.20.1's NonNullConsumer, written for this project. */
@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
