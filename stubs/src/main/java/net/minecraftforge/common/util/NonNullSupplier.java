package net.minecraftforge.common.util;

/** Stand-in for Forge 1.20.1's NonNullSupplier, written for this project. */
@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
