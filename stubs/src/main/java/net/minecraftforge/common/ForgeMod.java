/*
 * Attributes made directly, not through a DeferredRegister as Forge's are.
 */
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

/** Stand-in for Forge 1.20.1's ForgeMod, written for this project: the Forge attributes the mod names. */
public class ForgeMod {
	public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", 1, 0, 1024);
	public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = attribute("step_height_addition", 0, -512, 512);
	public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5, 0, 1024);

	private static RegistryObject<Attribute> attribute(String name, double defaultValue, double min, double max) {
		return new RegistryObject<>(new ResourceLocation("forge", name), new Attribute("forge." + name, defaultValue, min, max));
	}
}
