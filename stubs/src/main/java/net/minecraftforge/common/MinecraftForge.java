package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

/** Stand-in for Forge 1.20.1's MinecraftForge, written for this project: holds the Forge event bus. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
