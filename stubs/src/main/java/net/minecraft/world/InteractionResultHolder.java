package net.minecraft.world;

/** Stand-in for Minecraft 1.20.1's InteractionResultHolder, written for this project. */
public class InteractionResultHolder<T> {
	private final String result;

	private InteractionResultHolder(String result) {
		this.result = result;
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>("PASS");
	}

	@Override
	public String toString() {
		return result;
	}
}
