package net.minecraft.world;

/** Stand-in for Minecraft 1.20.1's InteractionResultHolder, written for this project. */
public class InteractionResultHolder<T> {
	private final String result;
	private final T object;

	private InteractionResultHolder(String result, T object) {
		this.result = result;
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>("PASS", object);
	}

	@Override
	public String toString() {
		return result;
	}
}
