package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft 1.20.1's EntityRenderer, written for this project. */
public abstract class EntityRenderer<T extends Entity> {
	public float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);
}
