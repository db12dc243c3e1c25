package net.minecraftforge.eventbus.api;

/** Stand-in for Forge 1.20.1's EventPriority, written for this project: handlers of a higher priority are called first. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
