/*
 * Each block has exactly one state with no properties, while real blocks can have many.
 */
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft 1.20.1's BlockState, written for this project: a block's one state. */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_204336_(TagKey<Block> key) {
		return key.contains(ForgeRegistries.BLOCKS.getKey(block));
	}

	public boolean m_60795_() {
		return block.isAir();
	}

	public boolean m_247087_() {
		return block.isAir() || block.isFluid();
	}

	public boolean m_60815_() {
		return !block.isAir() && !block.isFluid();
	}

	public FluidState m_60819_() {
		return new FluidState(block.isFluid() ? this : null);
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(block));
	}
}
