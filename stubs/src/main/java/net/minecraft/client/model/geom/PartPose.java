package net.minecraft.client.model.geom;

/** Stand-in for Minecraft 1.20.1's PartPose, written for this project. */
public record PartPose(float x, float y, float z) {

	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose(x, y, z);
	}
}
