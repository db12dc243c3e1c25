/*
 * Keeps a hovering entity aloft and drains backtank air while it does; drain timing uses
 * tickCount. The first block holds gravity off while the motorinterface "susp" flag is set, air
 * remains and the block under the feet is open. It drains one air unit at a timed interval and
 * otherwise clears both gravity and the flag. The second block reads the persistent "susp" flag.
 * While that flag is set, air remains and the entity is active, air drains every call and vertical
 * speed is pushed upward. Otherwise, sneaking gives a slow descent. Horizontal speed always
 * becomes the look direction scaled by "flyfoward".
 */
package net.mcreator.protectionpixel.procedures;

import com.simibubi.create.AllDataComponents;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SuspstayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The block 0.1 below the feet is tested, so standing on an occluding block ends the hover
		// just as an empty tank does.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(AllDataComponents.BACKTANK_AIR, 0)) > 0
				&& !world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() - 0.1), entity.getZ())).canOcclude()) {
			if (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("susp")) {
				entity.setNoGravity(true);
				// Hovering drains one unit of backtank air per interval; upgrades lengthen the interval
				if ((entity.tickCount) % (30 + 10 * entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("updatenum")) == 0) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = _entity.getItemBySlot(EquipmentSlot.CHEST);
						if (!_setstack.isEmpty()) {
							int currentAir = _setstack.getOrDefault(AllDataComponents.BACKTANK_AIR, 0);
							// Decrementing only above zero keeps the stored air from going
							// negative.
							if (currentAir > 0) {
								_setstack.set(AllDataComponents.BACKTANK_AIR, currentAir - 1);
							}
						}
					}
				}
			}
		} else {
			// Both gravity and the stored flag are reset, so hovering stays off until
			// SuspjetpackactionProcedure sets the flag again.
			entity.setNoGravity(false);
			{
				String _setval = "susp";
				boolean _setval1 = false;
				CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).motorinterface, _tag -> _tag.putBoolean(_setval, _setval1));
			}
		}
		// The persistent flag is cleared by ThrusterupProcedure, which ends this lift branch.
		if (entity.getPersistentData().getBoolean("susp") && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(AllDataComponents.BACKTANK_AIR, 0)) > 0) {
			if (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).active) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack1 = _entity.getItemBySlot(EquipmentSlot.CHEST);
					if (!_setstack1.isEmpty()) {
						// This drains one unit on every call, separate from the interval drain
						// above, so both can hit in the same call.
						int currentAir = _setstack1.getOrDefault(AllDataComponents.BACKTANK_AIR, 0);
						if (currentAir > 0) {
							_setstack1.set(AllDataComponents.BACKTANK_AIR, currentAir - 1);
						}
					}
				}
				// Within the band -0.05 < y < 0.07 a small lift of 0.04 is added. Horizontal speed
				// is replaced outright, so a missing "flyfoward" (0) stops horizontal movement.
				if (entity.getDeltaMovement().y() < 0.07 && entity.getDeltaMovement().y() > -0.05) {
					{
						Entity _ent = entity;
						_ent.setDeltaMovement(new Vec3((entity.getPersistentData().getDouble("flyfoward") * (entity.getLookAngle().x)), (entity.getDeltaMovement().y() + 0.04), (entity.getPersistentData().getDouble("flyfoward") * (entity.getLookAngle().z))));
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CLOUD, (entity.getX()), (entity.getY() + 0.7), (entity.getZ()), 3, 0.5, 0.5, 0.5, 0);
				} else if (entity.getDeltaMovement().y() <= -0.05) {
					{
						Entity _ent = entity;
						_ent.setDeltaMovement(new Vec3((entity.getPersistentData().getDouble("flyfoward") * (entity.getLookAngle().x)), (entity.getDeltaMovement().y() + 0.1), (entity.getPersistentData().getDouble("flyfoward") * (entity.getLookAngle().z))));
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CLOUD, (entity.getX()), (entity.getY() + 0.7), (entity.getZ()), 3, 0.5, 0.5, 0.5, 0);
					// The new velocity is tested after the lift. The -0.3 example ends at -0.2, so
					// fall distance resets; a faster fall keeps its accumulated distance.
					if (entity.getDeltaMovement().y() >= (-0.2)) {
						entity.fallDistance = 0;
					}
				}
			}
		} else if (entity.isShiftKeyDown() && entity.getDeltaMovement().y() > -0.06) {
			{
				Entity _ent = entity;
				_ent.setDeltaMovement(new Vec3((entity.getPersistentData().getDouble("flyfoward") * (entity.getLookAngle().x)), (entity.getDeltaMovement().y() - 0.04), (entity.getPersistentData().getDouble("flyfoward") * (entity.getLookAngle().z))));
			}
			// Clearing fall distance on every call keeps this controlled descent from adding up to
			// fall damage.
			entity.fallDistance = 0;
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, (entity.getX()), (entity.getY() + 0.7), (entity.getZ()), 1, 0.5, 0.5, 0.5, 0);
		}
	}
}
