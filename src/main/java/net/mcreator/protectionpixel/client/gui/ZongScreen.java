/*
 * Client screen for the ZongMenu container: it draws a 400 by 166 panel from several textures,
 * shows a 3D entity model and a title line, and adds five image buttons. Which model, title,
 * tooltips and extra textures appear is decided each frame by procedure checks on the screen's
 * player. Every button sends a ZongButtonMessage with its index (0 to 4) and the menu's block
 * position to the server, then runs the same action on the client at once. Each button is also
 * stored in the guistate map shared with ZongMenu, under a "button:" key. The disassemble button
 * (index 4) is drawn and acts only while DisassemblecheckProcedure returns true.
 */
package net.mcreator.protectionpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.ZongButtonMessage;
import net.mcreator.protectionpixel.procedures.ActionbarProcedure;
import net.mcreator.protectionpixel.procedures.ArmornameProcedure;
import net.mcreator.protectionpixel.procedures.DisassemblecheckProcedure;
import net.mcreator.protectionpixel.procedures.Ifzongslot1Procedure;
import net.mcreator.protectionpixel.procedures.Ifzongslot2Procedure;
import net.mcreator.protectionpixel.procedures.ModelProcedure;
import net.mcreator.protectionpixel.world.inventory.ZongMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ZongScreen extends AbstractContainerScreen<ZongMenu> {
	/**
	 * Shared with ZongMenu, so buttons put here by init can be found through the menu.
	 */
	private static final HashMap<String, Object> guistate = ZongMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buttonhead;
	ImageButton imagebutton_buttonchest;
	ImageButton imagebutton_buttonleg;
	ImageButton imagebutton_buttonfoot;
	ImageButton imagebutton_disassemmble;
	public ZongScreen(ZongMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height, used by the parent class to center the panel; every offset below
		// is relative to its top-left corner.
		this.f_97726_ = 400;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background is drawn first, then the parent renders the panel textures, slots, widgets
		// and labels, so the model and tooltips drawn after it sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// No model is drawn when the procedure returns anything that is not a LivingEntity,
		// including null.
		if (ModelProcedure.execute(entity) instanceof LivingEntity mcentity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 53, this.f_97736_ + 125, 60, 0, 0, mcentity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover tests use strict bounds, so an 18-pixel area from 256 to 274 reacts only for
		// offsets 257 to 273; with a left edge of 100, mouseX 357 to 373.
		if (Ifzongslot2Procedure.execute(entity)) {
			if (mouseX > f_97735_ + 256 && mouseX < f_97735_ + 274 && mouseY > f_97736_ + 81 && mouseY < f_97736_ + 99)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.protection_pixel.zong.tooltip_motor_interface"), mouseX, mouseY);
		}
		if (Ifzongslot1Procedure.execute(entity)) {
			if (mouseX > f_97735_ + 126 && mouseX < f_97735_ + 144 && mouseY > f_97736_ + 81 && mouseY < f_97736_ + 99)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.protection_pixel.zong.tooltip_power_interface"), mouseX, mouseY);
		}
		// This area, 146 to 256 by 50 to 70, matches the disassemble button's bounds, and uses the
		// same check that hides that button.
		if (DisassemblecheckProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 146 && mouseX < f_97735_ + 256 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 70)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.protection_pixel.zong.tooltip_disassemmble"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and turns on standard alpha blending so transparent texture parts blend;
		// blending is turned off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn 27 pixels above the panel's top edge, so it sticks out above the 166-pixel area.
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/computer.png"), this.f_97735_ + 104, this.f_97736_ - 27, 0, 0, 202, 105, 202, 105);
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/inventury.png"), this.f_97735_ + 113, this.f_97736_ + 104, 0, 0, 174, 90, 174, 90);
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/exslot.png"), this.f_97735_ + 105, this.f_97736_ + 74, 0, 0, 190, 32, 190, 32);
		// The active bar is the disassemble button's size, 110 by 20, drawn 26 pixels below it.
		if (ActionbarProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/activebar.png"), this.f_97735_ + 146, this.f_97736_ + 76, 0, 0, 110, 20, 110, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it closes the container through the player and reports
		// the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel; false turns off the text shadow.
		guiGraphics.m_280056_(this.f_96547_, ArmornameProcedure.execute(entity), 162, 15, -1842205, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The four armor buttons share x 308 and are 17 pixels apart (-13, 4, 21, 38), leaving a
		// 1-pixel gap between the 16-pixel buttons; a texture offset of 16 in a 32 by 32 image
		// takes the hovered look from the lower half.
		imagebutton_buttonhead = new ImageButton(this.f_97735_ + 308, this.f_97736_ - 13, 32, 16, 0, 0, 16,
				new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_buttonhead.png"), 32, 32, e -> {
					ProtectionPixelMod.PACKET_HANDLER.sendToServer(new ZongButtonMessage(0, x, y, z));
					ZongButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_buttonhead", imagebutton_buttonhead);
		this.m_142416_(imagebutton_buttonhead);
		imagebutton_buttonchest = new ImageButton(this.f_97735_ + 308, this.f_97736_ + 4, 32, 16, 0, 0, 16,
				new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_buttonchest.png"), 32, 32, e -> {
					ProtectionPixelMod.PACKET_HANDLER.sendToServer(new ZongButtonMessage(1, x, y, z));
					ZongButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_buttonchest", imagebutton_buttonchest);
		this.m_142416_(imagebutton_buttonchest);
		imagebutton_buttonleg = new ImageButton(this.f_97735_ + 308, this.f_97736_ + 21, 32, 16, 0, 0, 16,
				new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_buttonleg.png"), 32, 32, e -> {
					ProtectionPixelMod.PACKET_HANDLER.sendToServer(new ZongButtonMessage(2, x, y, z));
					ZongButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_buttonleg", imagebutton_buttonleg);
		this.m_142416_(imagebutton_buttonleg);
		imagebutton_buttonfoot = new ImageButton(this.f_97735_ + 308, this.f_97736_ + 38, 32, 16, 0, 0, 16,
				new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_buttonfoot.png"), 32, 32, e -> {
					ProtectionPixelMod.PACKET_HANDLER.sendToServer(new ZongButtonMessage(3, x, y, z));
					ZongButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_buttonfoot", imagebutton_buttonfoot);
		this.m_142416_(imagebutton_buttonfoot);
		// A 110 by 40 texture holds two 20-pixel states, normal above and hovered below.
		imagebutton_disassemmble = new ImageButton(this.f_97735_ + 146, this.f_97736_ + 50, 110, 20, 0, 0, 20,
				new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_disassemmble.png"), 110, 40, e -> {
					// The check is repeated at click time, so a click does nothing while the
					// button is hidden.
					if (DisassemblecheckProcedure.execute(entity)) {
						ProtectionPixelMod.PACKET_HANDLER.sendToServer(new ZongButtonMessage(4, x, y, z));
						ZongButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DisassemblecheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_disassemmble", imagebutton_disassemmble);
		this.m_142416_(imagebutton_disassemmble);
	}
}
