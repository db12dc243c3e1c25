package net.minecraft.network.chat;

import host.GameHost;

/**
 * Stand-in for Minecraft 1.20.1's Component, written for this project: a literal text or a
 * translation key looked up in the language table that the host loads from the lang files.
 */
public class Component {
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translate ? GameHost.LANG.getOrDefault(text, text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
