/*
 * Sends a player the text of translation key info.protection.table, but only during some
 * wall-clock seconds.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.Calendar;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ArmorloadplatformtriggerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This passes only when the current second is a multiple of 3 (0, 3 … 57) and m_5776_() is
		// false, so a call at second 14 sends nothing.
		if (Calendar.getInstance().get(Calendar.SECOND) % 3 == 0 && entity instanceof Player _plr0 && !_plr0.m_9236_().m_5776_())
			_plr0.m_5661_(Component.m_237113_("" + Component.m_237115_("info.protection.table").getString()), (true));
	}
}
