/*
 * Shows a container screen with one image button. A press sends button id 0 with the menu's x, y,
 * z to the server, and also runs HeadguiButtonMessage.handleButtonAction on the client straight
 * away. Position and player are copied from the menu when the screen is built, and a tooltip shows
 * while the mouse is over the button.
 */
package net.mcreator.protectionpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.HeadguiButtonMessage;
import net.mcreator.protectionpixel.world.inventory.HeadguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HeadguiScreen extends AbstractContainerScreen<HeadguiMenu> {
	/**
	 * Same object as the static HeadguiMenu.guistate map, so every screen shares it; each m_7856_
	 * call overwrites the button entry.
	 */
	private final static HashMap<String, Object> guistate = HeadguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_connection;

	public HeadguiScreen(HeadguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ draws the background texture at f_97726_ by f_97727_, so it appears 174 by 166.
		this.f_97726_ = 174;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("protection_pixel:textures/screens/headgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Same box as the button built in m_7856_: 33 + 110 = 143 and 50 + 20 = 70, with edge
		// pixels left out by the strict comparisons.
		if (mouseX > f_97735_ + 33 && mouseX < f_97735_ + 143 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 70)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.protection_pixel.headgui.tooltip_connection"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the background so it lies on top, starting 9 px to the left and 27 px above,
		// at 202 by 105.
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/head.png"), this.f_97735_ -9, this.f_97736_ -27, 0, 0, 202, 105, 202, 105);

  RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps Escape from reaching super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

		/**
		 * Empty, and super is not called, so no label text is drawn.
		 */
		@Override
protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

		@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 110 by 40, with the normal frame at row 0 and the hovered or focused frame
		// 20 rows lower.
		imagebutton_connection = new ImageButton(this.f_97735_ +33, this.f_97736_ +50, 110, 20, 0, 0, 20, new ResourceLocation("protection_pixel:textures/screens/atlas/imagebutton_connection.png"), 110, 40, e -> {
			ProtectionPixelMod.PACKET_HANDLER.sendToServer(new HeadguiButtonMessage(0, x, y, z));
			HeadguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_connection", imagebutton_connection);
		this.m_142416_(imagebutton_connection);
	}
}
