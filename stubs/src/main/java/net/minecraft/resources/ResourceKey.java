package net.minecraft.resources;

/** Stand-in for Minecraft 1.20.1's ResourceKey, written for this project: names a dimension. */
public class ResourceKey<T> {
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	/**
	 * The registry is dropped, so same-location keys from any registry compare equal.
	 */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
		return new ResourceKey<>(location);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceKey<?> k && k.location.equals(location);
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
