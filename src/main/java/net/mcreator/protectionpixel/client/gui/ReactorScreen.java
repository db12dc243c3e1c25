/*
 * Shows a reactor status screen with no buttons. Each time m_7286_ runs, it draws a reactor
 * texture, then icons that appear only while their procedure returns true for the menu's player,
 * then the inventory texture on top. Seven procedures light indicator cells, one shows a heat
 * icon, and three pick among steam images. A label from Activetime2Procedure is fetched anew each
 * time labels are drawn.
 */
package net.mcreator.protectionpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.protectionpixel.procedures.Activetime2Procedure;
import net.mcreator.protectionpixel.procedures.Heat2Procedure;
import net.mcreator.protectionpixel.procedures.Heat3Procedure;
import net.mcreator.protectionpixel.procedures.Heat4Procedure;
import net.mcreator.protectionpixel.procedures.HeatProcedure;
import net.mcreator.protectionpixel.procedures.Ra1Procedure;
import net.mcreator.protectionpixel.procedures.Ra2Procedure;
import net.mcreator.protectionpixel.procedures.Ra3Procedure;
import net.mcreator.protectionpixel.procedures.Ra4Procedure;
import net.mcreator.protectionpixel.procedures.Ra5Procedure;
import net.mcreator.protectionpixel.procedures.Ra6Procedure;
import net.mcreator.protectionpixel.procedures.Ra7Procedure;
import net.mcreator.protectionpixel.world.inventory.ReactorMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ReactorScreen extends AbstractContainerScreen<ReactorMenu> {
	private final static HashMap<String, Object> guistate = ReactorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ReactorScreen(ReactorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 388;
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
		// Drawn first so every indicator below lands on top of it; it starts 11 px above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/reactor2.png"), this.f_97735_ + 117, this.f_97736_ + -11, 0, 0, 176, 100, 176, 100);
		// The indicator cells sit on a grid with a 19 px step, with columns at offsets 161, 180,
		// 199, 218 and 237 and rows at 13, 32 and 51 (for example 180 - 161 = 19). Each icon is 16
		// px, so no two overlap and the order of these checks does not change the result.
		if (Ra1Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 180, this.f_97736_ + 13, 0,  0, 16,  16,  16,  16);
		if (Ra3Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 161, this.f_97736_ + 32, 0,  0, 16,  16,  16,  16);
		if (Ra6Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 180, this.f_97736_ + 51, 0,  0, 16,  16,  16,  16);
		if (Ra4Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 199, this.f_97736_ + 32, 0,  0, 16,  16,  16,  16);
		if (Ra2Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 218, this.f_97736_ + 13, 0,  0, 16,  16,  16,  16);
		if (Ra7Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 218, this.f_97736_ + 51, 0,  0, 16,  16,  16,  16);
		if (Ra5Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/active.png"), this.f_97735_ + 237, this.f_97736_ + 32, 0,  0, 16,  16,  16,  16);
		// The heat icon spans x 142 to 158, so it ends before the indicator column at 161 and
		// starts after the steam area at 125 to 140, and overlaps neither.
		if (HeatProcedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/heat.png"), this.f_97735_ + 142, this.f_97736_ + 38, 0, 0, 17,  23,  17,  23);
		// The three steam images share one 16 by 32 rectangle; when more than one procedure
		// returns true, each later draw lies over the earlier one, so steam3 ends on top.
		if (Heat2Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/steam.png"), this.f_97735_ + 125, this.f_97736_ + 15, 0, 0, 16,  32,  16,  32);
		if (Heat3Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/steam2.png"), this.f_97735_ + 125, this.f_97736_ + 15, 0, 0, 16,  32,  16,  32);
		if (Heat4Procedure.execute(entity))
  guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/steam3.png"), this.f_97735_ + 125, this.f_97736_ + 15, 0, 0, 16,  32,  16,  32);
		// Drawn last, so it covers rows 86 to 88, where the reactor texture (last row 88)
		// overlaps it.
		guiGraphics.m_280163_(new ResourceLocation("protection_pixel:textures/screens/inventury.png"), this.f_97735_ + 107, this.f_97736_ + 86, 0, 0, 174, 90, 174, 90);

  // Turned off again so blending does not carry into later drawing.
  RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops Escape from reaching super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

		@Override
protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
     // The text is fetched from Activetime2Procedure on every call, so it changes while the screen
     // stays open; a y of -5 puts it above the origin used here.
     guiGraphics.m_280056_(this.f_96547_, Activetime2Procedure.execute(entity), 149, -5, -2993647, false);
}

		@Override
	public void m_7856_() {
		// No widgets are added.
		super.m_7856_();
	}
}
