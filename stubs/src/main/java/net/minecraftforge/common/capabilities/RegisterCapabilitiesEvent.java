package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge 1.20.1's RegisterCapabilitiesEvent, written for this project: lists the registered types. */
public class RegisterCapabilitiesEvent extends Event {
	public final List<Class<?>> registered = new ArrayList<>();

	public void register(Class<?> type) {
		registered.add(type);
	}
}
