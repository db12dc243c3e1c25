package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Forge 1.20.1's CriticalHitEvent, written for this project: ALLOW makes the hit critical, DENY stops it. */
public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private final boolean vanillaCritical;
	private float damageModifier;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.target = target;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public Entity getTarget() {
		return target;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public void setDamageModifier(float mod) {
		damageModifier = mod;
	}
}
