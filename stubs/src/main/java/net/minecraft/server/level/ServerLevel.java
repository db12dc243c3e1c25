package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft 1.20.1's ServerLevel, written for this project. */
public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	/**
	 * Returns count, not the number of players reached.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
		return count;
	}
}
