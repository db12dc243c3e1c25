package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft 1.20.1's Block, written for this project: solid, a fluid, or air; no block has an item here, so each gives air. */
public class Block implements ItemLike {
	private final BlockState defaultState;
	final String kind;

	Block(String kind) {
		this.kind = kind;
		this.defaultState = new BlockState(this);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public Item m_5456_() {
		return Items.f_41852_;
	}

	public boolean isAir() {
		return kind.equals("air");
	}

	public boolean isFluid() {
		return kind.equals("water") || kind.equals("lava");
	}
}
