package net.minecraftforge.eventbus.api;

/** Stand-in for Forge 1.20.1's Event, written for this project: what every event on a bus is. */
public class Event {
}
