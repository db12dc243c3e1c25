package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

/** Stand-in for Minecraft 1.20.1's PartDefinition, written for this project: a tree of named parts. */
public class PartDefinition {
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition() {
	}

	/**
	 * Cubes and pose are ignored, and a replaced name loses its old children, which the game
	 * carries over.
	 */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition();
		children.put(name, child);
		return child;
	}

	public ModelPart bake() {
		Map<String, ModelPart> baked = new HashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake()));
		return new ModelPart(baked);
	}
}
