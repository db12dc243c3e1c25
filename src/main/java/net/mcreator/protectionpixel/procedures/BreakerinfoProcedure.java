/*
 * Builds a component from one fixed translation key and returns getString of it.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.network.chat.Component;

public class BreakerinfoProcedure {
	public static String execute() {
		return Component.m_237115_("info.protection_pixel.breaker").getString();
	}
}
