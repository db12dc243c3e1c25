package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Forge 1.20.1's CriticalHitEvent, written for this project: fired on each attack a player makes. */
public class CriticalHitEvent extends PlayerEvent {
	private final float damageModifier;
	private final boolean vanillaCritical;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}

	public float getDamageModifier() {
		return damageModifier;
	}
}
