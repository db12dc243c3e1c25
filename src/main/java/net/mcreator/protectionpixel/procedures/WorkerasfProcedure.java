/*
 * Applies a gear effect driven by the player variable active. While active, mobs near (x, y, z)
 * that target the entity may take 1 damage, and a bonus to block interaction range and attack
 * knockback is added once; while inactive that bonus is removed and short Weakness and Mining
 * Fatigue are kept on the entity. The persistent chestarmor flag makes the add and the remove each
 * happen once per change of active, so repeated calls don't stack the bonus.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.protectionpixel.init.ProtectionPixelModParticleTypes;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WorkerasfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).active) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 2 gives a 4-block cube centred on (x, y, z);
				// sorting by squared distance only fixes the order in which nearby entities are
				// checked.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs whose current target is this entity qualify; each one has a 10%
					// chance per call of taking 1 generic damage, with two particles shown 1.3
					// above the entity's position.
					if ((((entityiterator instanceof Mob _mobEnt) ? _mobEnt.getTarget() : null) == entity) && Math.random() < 0.1) {
						entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 1);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (ProtectionPixelModParticleTypes.MHANDATTACK.get()), entity.getX(), (entity.getY() + 1.3), entity.getZ(), 2, 0.4, 0.1, 0.4, 0);
					}
				}
			}
			// The flag records only that a bonus is on, not its size, so the amounts subtracted
			// below must equal the +3 range and +1 knockback added here; for example, a range base
			// of 4.5 becomes 7.5 and later returns to 4.5.
			if (!entity.getPersistentData().getBoolean("chestarmor")) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
					_entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
									? _livingEntity8.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
									: 0) + 3);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
					_entity.getAttribute(Attributes.ATTACK_KNOCKBACK)
							.setBaseValue((entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)
									? _livingEntity10.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
									: 0) + 1);
				entity.getPersistentData().putBoolean("chestarmor", true);
			}
		} else {
			// Removal runs only when the flag is set, so an entity that never received the bonus
			// keeps its base values.
			if (entity.getPersistentData().getBoolean("chestarmor")) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
					_entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
									? _livingEntity14.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
									: 0) - 3);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
					_entity.getAttribute(Attributes.ATTACK_KNOCKBACK)
							.setBaseValue((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)
									? _livingEntity16.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
									: 0) - 1);
				entity.getPersistentData().putBoolean("chestarmor", false);
			}
			if (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(MobEffects.WEAKNESS)))
				if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0, false, false));
			if (!(entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect(MobEffects.DIG_SLOWDOWN)))
				if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 60, 1, false, false));
		}
	}
}
