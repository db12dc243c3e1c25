package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for Forge 1.20.1's FMLClientSetupEvent, written for this project. */
public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
