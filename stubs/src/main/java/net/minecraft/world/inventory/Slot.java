package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft 1.20.1's Slot, written for this project: one place of a container, drawn at x, y. */
public class Slot {
	private final Container container;
	private final int slot;
	public final int f_40220_, f_40221_;
	public int f_40219_;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public ItemStack m_7993_() {
		return container.m_8020_(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		container.m_6836_(slot, stack);
		m_6654_();
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/**
	 * This is fixed at 64 here, while the real Slot returns its container's maximum stack size.
	 */
	public int m_6641_() {
		return 64;
	}

	public int m_5866_(ItemStack stack) {
		return Math.min(m_6641_(), stack.m_41741_());
	}

	public ItemStack m_6201_(int count) {
		return container.m_7407_(slot, count);
	}

	public void m_6654_() {
		container.m_6596_();
	}
}
