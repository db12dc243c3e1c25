/*
 * Builds a text component from the info.protection_pixel.magnetic key and returns it as a String.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.network.chat.Component;

public class MagneticinfoProcedure {

	public static String execute() {
		return Component.m_237115_("info.protection_pixel.magnetic").getString();
	}
}
