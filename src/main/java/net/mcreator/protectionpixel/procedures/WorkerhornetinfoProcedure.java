/*
 * Builds a text component from the info.protection_pixel.workerhornet key and returns it as a
 * plain String.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.network.chat.Component;

public class WorkerhornetinfoProcedure {

	public static String execute() {
		return Component.m_237115_("info.protection_pixel.workerhornet").getString();
	}
}
