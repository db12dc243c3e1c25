package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's NonNullList, written for this project: a fixed-size list with a default, or a growing one. */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> items;

	private NonNullList(List<E> items) {
		this.items = items;
	}

	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>(new ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		Object[] array = new Object[size];
		Arrays.fill(array, fill);
		return new NonNullList<>(Arrays.asList((E[]) array));
	}

	@Override
	public E get(int i) {
		return items.get(i);
	}

	@Override
	public E set(int i, E e) {
		return items.set(i, e);
	}

	@Override
	public void add(int i, E e) {
		items.add(i, e);
	}

	@Override
	public int size() {
		return items.size();
	}
}
