package net.minecraftforge.common.capabilities;

/** Stand-in for Forge 1.20.1's Capability, written for this project: a key for attached data, one per type (see CapabilityManager). */
public class Capability<T> {
	Capability() {
	}
}
