package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.20.1's Font, written for this project: 6 pixels a character. */
public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
