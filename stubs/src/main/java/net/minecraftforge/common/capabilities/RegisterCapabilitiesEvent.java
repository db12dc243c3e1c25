package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge 1.20.1's RegisterCapabilitiesEvent, written for this project: a registered type is not kept. */
public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
	}
}
