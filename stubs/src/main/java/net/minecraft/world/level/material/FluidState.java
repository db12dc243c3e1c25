package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft 1.20.1's FluidState, written for this project: the fluid of a water or lava block, or none. */
public class FluidState {
	private final BlockState legacy;

	public FluidState(BlockState legacy) {
		this.legacy = legacy;
	}

	public boolean m_76178_() {
		return legacy == null;
	}

	public BlockState m_76188_() {
		return legacy == null ? Blocks.f_50016_.m_49966_() : legacy;
	}
}
