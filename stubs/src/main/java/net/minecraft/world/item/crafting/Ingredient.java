package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft 1.20.1's Ingredient, written for this project: it keeps nothing, as nothing asks what it accepts. */
public class Ingredient {
	private Ingredient() {
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient();
	}
}
