/*
 * Keeps a hovering entity aloft and drains backtank air while it does; drain timing uses
 * tickCount. The first block holds gravity off while the motorinterface "susp" flag is set, air
 * remains and the block under the feet is open, draining one air unit at a timed interval; when
 * air is out or the block under the feet is solid, it turns gravity back on and clears the flag.
 * The second block reads the persistent "susp" flag. While that flag is set, air remains and the
 * entity is active, air drains every call and vertical speed is pushed upward. When that flag is
 * off or air is gone, sneaking gives a slow descent. Whenever vertical speed is changed,
 * horizontal speed becomes the look direction scaled by "flyfoward".
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SuspstayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The block 0.1 below the feet is tested, so standing on an occluding block ends the hover
		// just as an empty tank does.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128451_("Air")) > 0
				&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 0.1), entity.m_20189_())).m_60815_()) {
			if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128471_("susp")) {
				entity.m_20242_(true);
				// Hovering drains one unit of backtank air per interval; upgrades lengthen the interval
				if ((entity.f_19797_) % (30 + 10 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")) == 0) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = _entity.m_6844_(EquipmentSlot.CHEST);
						if (!_setstack.m_41619_()) {
							int currentAir = _setstack.m_41784_().m_128451_("Air");
							// Decrementing only above zero keeps the stored air from going
							// negative.
							if (currentAir > 0) {
								_setstack.m_41784_().m_128405_("Air", currentAir - 1);
							}
						}
					}
				}
			}
		} else {
			// Both gravity and the stored flag are reset, so hovering stays off until
			// SuspjetpackactionProcedure sets the flag again.
			entity.m_20242_(false);
			(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128379_("susp", false);
		}
		// The persistent flag is cleared by ThrusterupProcedure, which ends this lift branch.
		if (entity.getPersistentData().m_128471_("susp") && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128451_("Air")) > 0) {
			if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack1 = _entity.m_6844_(EquipmentSlot.CHEST);
					if (!_setstack1.m_41619_()) {
						// This drains one unit on every call, separate from the interval drain
						// above, so both can hit in the same call.
						int currentAir = _setstack1.m_41784_().m_128451_("Air");
						if (currentAir > 0) {
							_setstack1.m_41784_().m_128405_("Air", currentAir - 1);
						}
					}
				}
				// Within the band -0.05 < y < 0.07 a small lift of 0.04 is added. Horizontal speed
				// is replaced outright, so a missing "flyfoward" (0) stops horizontal movement.
				if (entity.m_20184_().m_7098_() < 0.07 && entity.m_20184_().m_7098_() > -0.05) {
					entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("flyfoward") * (entity.m_20154_().f_82479_)), (entity.m_20184_().m_7098_() + 0.04), (entity.getPersistentData().m_128459_("flyfoward") * (entity.m_20154_().f_82481_))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()), 3, 0.5, 0.5, 0.5, 0);
				} else if (entity.m_20184_().m_7098_() <= -0.05) {
					entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("flyfoward") * (entity.m_20154_().f_82479_)), (entity.m_20184_().m_7098_() + 0.1), (entity.getPersistentData().m_128459_("flyfoward") * (entity.m_20154_().f_82481_))));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()), 3, 0.5, 0.5, 0.5, 0);
					// The new velocity is tested after the lift. A fall speed of -0.3 ends at -0.2,
					// so fall distance resets; a faster fall keeps its accumulated distance.
					if (entity.m_20184_().m_7098_() >= (-0.2)) {
						entity.f_19789_ = 0;
					}
				}
			}
		} else if (entity.m_6144_() && entity.m_20184_().m_7098_() > -0.06) {
			entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("flyfoward") * (entity.m_20154_().f_82479_)), (entity.m_20184_().m_7098_() - 0.04), (entity.getPersistentData().m_128459_("flyfoward") * (entity.m_20154_().f_82481_))));
			// Clearing fall distance on every call keeps this controlled descent from adding up to
			// fall damage.
			entity.f_19789_ = 0;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()), 1, 0.5, 0.5, 0.5, 0);
		}
	}
}
