package net.minecraft.world.item;

/** Stand-in for Minecraft 1.20.1's TooltipFlag, written for this project. */
public interface TooltipFlag {
	TooltipFlag f_256752_ = () -> false;

	boolean m_7050_();
}
