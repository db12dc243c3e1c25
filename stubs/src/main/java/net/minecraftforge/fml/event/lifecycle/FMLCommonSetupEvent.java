package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for Forge 1.20.1's FMLCommonSetupEvent, written for this project. */
public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
