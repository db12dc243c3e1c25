package net.minecraft.client.model.geom.builders;

/** Stand-in for Minecraft 1.20.1's CubeDeformation, written for this project. */
public record CubeDeformation(float grow) {
	public static final CubeDeformation f_171458_ = new CubeDeformation(0);
}
