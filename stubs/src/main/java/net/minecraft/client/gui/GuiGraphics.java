package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft 1.20.1's GuiGraphics, written for this project: records every blit, string
 * and tooltip as a line of text. Blitting a texture that is not on the class path is an error, as a
 * missing texture is in the game.
 */
public class GuiGraphics {
	public final List<String> draws = new ArrayList<>();
	/** Added to drawn positions: AbstractContainerScreen draws its labels relative to its panel. */
	public int offsetX, offsetY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		draws.add("blit " + texture + " at " + (x + offsetX) + "," + (y + offsetY) + " size " + width + "x" + height);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		draws.add("text \"" + text + "\" at " + (x + offsetX) + "," + (y + offsetY));
		return x + font.m_92895_(text);
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		draws.add("tooltip \"" + text.getString() + "\" at " + x + "," + y);
	}
}
