package net.minecraft.client.model.geom.builders;

/** Stand-in for Minecraft 1.20.1's MeshDefinition, written for this project. */
public class MeshDefinition {
	private final PartDefinition root = new PartDefinition();

	public PartDefinition m_171576_() {
		return root;
	}
}
