package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import host.GameHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

/** Stand-in for Minecraft 1.20.1's Screen, written for this project: a size and widgets (the title it is made with is not kept). */
public class Screen {
	public Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	public final List<AbstractWidget> renderables = new ArrayList<>();

	protected Screen(Component title) {
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : renderables)
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
		guiGraphics.draws.add("background");
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape always closes here, while the game's Screen also checks shouldCloseOnEsc and
		// passes other keys to the focused widget.
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			m_7379_();
			return true;
		}
		return false;
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Unlike the game, a click here sets no focus or dragging state.
		for (AbstractWidget widget : renderables)
			if (widget.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	public void m_7861_() {
	}

	public static boolean m_96638_() {
		return GameHost.shiftDown;
	}
}
