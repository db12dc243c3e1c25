package net.minecraftforge.eventbus.api;

/** Stand-in for Forge 1.20.1's IEventBus, written for this project. */
public interface IEventBus {
	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	/** Calls each handler whose parameter takes the event. */
	void post(Event event);
}
