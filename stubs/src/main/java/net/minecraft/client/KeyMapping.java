package net.minecraft.client;

/** Stand-in for Minecraft 1.20.1's KeyMapping, written for this project: a named key with pending clicks; its holders watch it go down and up. */
public class KeyMapping {
	private final String name;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String m_90860_() {
		return name;
	}

	public void m_7249_(boolean down) {
	}

	/** A press of the physical key, as the game's keyboard handler makes it. */
	public void click() {
		clickCount++;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
