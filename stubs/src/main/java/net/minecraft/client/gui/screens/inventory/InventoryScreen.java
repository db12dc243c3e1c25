package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Minecraft 1.20.1's InventoryScreen, written for this project: drawing an entity is recorded. */
public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		guiGraphics.draws.add("entity " + entity.m_6095_() + " at " + x + "," + y + " scale " + scale);
	}
}
