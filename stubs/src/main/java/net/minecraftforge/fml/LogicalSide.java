package net.minecraftforge.fml;

/** Stand-in for Forge 1.20.1's LogicalSide, written for this project. */
public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}

}
