package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft 1.20.1's DamageSource, written for this project: the causing and the direct entity (the kind it is made with is not kept). */
public class DamageSource {
	private final Entity causing, direct;

	public DamageSource(String msgId, @Nullable Entity direct, @Nullable Entity causing) {
		this.direct = direct;
		this.causing = causing;
	}

	@Nullable
	public Entity m_7639_() {
		return causing;
	}

	@Nullable
	public Entity m_7640_() {
		return direct;
	}

}
