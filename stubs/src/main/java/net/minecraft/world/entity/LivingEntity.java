package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Stand-in for Minecraft 1.20.1's LivingEntity, written for this project: attributes, health and
 * absorption, effects that count down, equipment whose changes are seen once a tick (firing
 * LivingEquipmentChangeEvent and moving the stacks' ItemAttributeModifierEvent modifiers), and hurt
 * through LivingHurtEvent.
 */
public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float absorption;
	private boolean fallFlying;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
				.m_22266_(ForgeMod.SWIM_SPEED.get()).m_22266_(ForgeMod.STEP_HEIGHT_ADDITION.get());
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22146_(attribute).m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_6103_() {
		return absorption;
	}

	public void m_7911_(float amount) {
		absorption = Math.max(0, amount);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	public void setFallFlying(boolean flying) {
		fallFlying = flying;
	}

	// Effects

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/** An effect replaces the same one when it is stronger, or as strong and longer. */
	public boolean m_7292_(MobEffectInstance instance) {
		// Unlike the game, a weaker but longer effect is simply refused here instead of being kept
		// hidden to resume after the stronger one ends, and no MobEffectEvent.Applicable or Added
		// is posted.
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old != null && (instance.m_19564_() < old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_()))
			return false;
		if (old != null)
			old.m_19544_().removeAttributeModifiers(attributes);
		effects.put(instance.m_19544_(), instance);
		instance.m_19544_().addAttributeModifiers(attributes, instance.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		// No MobEffectEvent.Remove is posted here, so nothing can veto a removal as in Forge.
		MobEffectInstance old = effects.remove(effect);
		if (old != null)
			effect.removeAttributeModifiers(attributes);
		return old != null;
	}

	/** Each effect ticks and counts down; at 0 it goes. */
	public void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			MobEffect effect = instance.m_19544_();
			if (effect.m_6584_(instance.m_19557_(), instance.m_19564_()))
				effect.m_6742_(this, instance.m_19564_());
			// A duration of -1, which the game treats as endless, ends on the first tick here, and
			// expiry posts no MobEffectEvent.Expired.
			if (instance.tickDown() <= 0)
				m_21195_(effect);
		}
	}

	// Equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/**
	 * As the game does once a tick on the server: each slot whose stack no longer matches the one
	 * seen last fires LivingEquipmentChangeEvent, and the old stack's modifiers for that slot make
	 * way for the new one's.
	 */
	public void detectEquipmentChanges() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack from = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			ItemStack to = m_6844_(slot);
			if (ItemStack.m_41728_(from, to))
				continue;
			lastEquipment.put(slot, to.m_41777_());
			MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
			removeModifiers(from, slot);
			if (!to.m_41619_())
				for (Map.Entry<Attribute, AttributeModifier> e : ItemAttributeModifierEvent.modifiers(to, slot)) {
					AttributeInstance instance = attributes.m_22146_(e.getKey());
					if (instance != null) {
						instance.m_22120_(e.getValue().m_22209_());
						instance.m_22118_(e.getValue());
					}
				}
		}
	}

	/** As a freshly loaded entity: no equipment seen yet, and none of its item modifiers on. */
	public void forgetEquipment() {
		lastEquipment.forEach((slot, stack) -> removeModifiers(stack, slot));
		lastEquipment.clear();
	}

	private void removeModifiers(ItemStack stack, EquipmentSlot slot) {
		if (!stack.m_41619_())
			for (Map.Entry<Attribute, AttributeModifier> e : ItemAttributeModifierEvent.modifiers(stack, slot)) {
				AttributeInstance instance = attributes.m_22146_(e.getKey());
				if (instance != null)
					instance.m_22120_(e.getValue().m_22209_());
			}
	}

	/** LivingHurtEvent may change the amount; absorption takes it first, then health. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || !m_6084_())
			return false;
		// Unlike the game, no LivingAttackEvent or LivingDamageEvent is posted, armor, resistance
		// and enchantments lower nothing, and no hurt cooldown blocks repeated hits.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		float damage = event.getAmount();
		float absorbed = Math.min(absorption, damage);
		absorption -= absorbed;
		// Health reaching 0 starts no death here; m_6084_ just turns false.
		m_21153_(health - (damage - absorbed));
		return true;
	}
}
