package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft 1.20.1's DamageSource, written for this project: a kind, the causing and the direct entity. */
public class DamageSource {
	private final String msgId;
	private final Entity causing, direct;

	public DamageSource(String msgId, @Nullable Entity direct, @Nullable Entity causing) {
		this.msgId = msgId;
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
