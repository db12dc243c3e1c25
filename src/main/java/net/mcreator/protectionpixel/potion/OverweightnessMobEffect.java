package net.mcreator.protectionpixel.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Each level takes another tenth off the movement speed: the modifier is scaled by amplifier + 1.
 */
public class OverweightnessMobEffect extends MobEffect {
	public OverweightnessMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
		this.m_19472_(Attributes.f_22279_, "820A0B9E-D07C-4E37-81A4-2D4C0D6D552B", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}
}
