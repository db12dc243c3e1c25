package net.minecraftforge.common.capabilities;

/** Stand-in for Forge 1.20.1's Capability, written for this project: a named key for attached data. */
public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
