package net.minecraft.client;

/** Stand-in for Minecraft 1.20.1's KeyMapping, written for this project: a named key, held or not, with pending clicks. */
public class KeyMapping {
	private final String name;
	private final String category;
	private final int defaultKey;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.defaultKey = keyCode;
		this.category = category;
	}

	public String m_90860_() {
		return name;
	}

	public String m_90858_() {
		return category;
	}

	public int getDefaultKey() {
		return defaultKey;
	}

	public boolean m_90857_() {
		return isDown;
	}

	public void m_7249_(boolean down) {
		isDown = down;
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
