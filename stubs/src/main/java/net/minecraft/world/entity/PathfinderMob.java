package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft 1.20.1's PathfinderMob, written for this project. */
public class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
