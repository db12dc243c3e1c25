/*
 * Shows a repair screen that draws two background textures, prints text from PlatedurableProcedure
 * for the menu's player, and offers one 18 by 18 image button. A press sends button id 0 with x,
 * y, z to the server and also runs PlaterepairButtonMessage.handleButtonAction on the client at
 * once.
 */
package net.mcreator.protectionpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.PlaterepairButtonMessage;
import net.mcreator.protectionpixel.procedures.PlatedurableProcedure;
import net.mcreator.protectionpixel.world.inventory.PlaterepairMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlaterepairScreen extends AbstractContainerScreen<PlaterepairMenu> {
	/**
	 * Same object as the static PlaterepairMenu.guistate map; m_7856_ stores the repair button
	 * there under a fixed key and replaces the earlier one.
	 */
	private final static HashMap<String, Object> guistate = PlaterepairMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_repair;

	public PlaterepairScreen(PlaterepairMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ draws the background with the literal 176 and 166 rather than reading these
		// fields, so a size change must be made in both places.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/platerepair2.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// Drawn second, on top, starting 9 px left of the background at 202 by 105, so it covers
		// the upper 105 rows.
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/armorkit.png"), this.f_97735_ -9, this.f_97736_ + 0, 0, 0, 202, 105, 202, 105);

  RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

		@Override
protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
     // The procedure runs on every call, so the text follows the player's state while the screen
     // stays open; the coordinates carry no f_97735_ or f_97736_ offset.
     guiGraphics.m_280056_(this.f_96547_, PlatedurableProcedure.execute(entity), 52, 41, -1644826, false);
}

		@Override
	public void m_7856_() {
		super.m_7856_();
		// 18 by 36 atlas: normal frame at row 0, hovered or focused frame at row 18.
		imagebutton_repair = new ImageButton(this.f_97735_ +132, this.f_97736_ +35, 18, 18, 0, 0, 18, new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_repair.png"), 18, 36, e -> {
			ProtectionPixelMod.PACKET_HANDLER.sendToServer(new PlaterepairButtonMessage(0, x, y, z));
			PlaterepairButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_repair", imagebutton_repair);
		this.m_142416_(imagebutton_repair);
	}
}
