/*
 * While the capability's active field is true, counts calls in the persistent lancer value. Every
 * tenth call it resets the count and sets an attribute from the distance between the given x, y, z
 * and the point saved in the capability. It then saves the current position as the new point, so
 * each distance covers the last ten calls. CurrencyhelmetProcedure runs at the end whatever the
 * active state.
 */
package net.mcreator.protectionpixel.procedures;

import java.math.BigDecimal;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LancerasfProcedure {

	/**
	 * When active is true, the entity must be a LivingEntity, because the attribute step casts it
	 * without a check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).active)) {
			// Stored as a double and taken modulo 10, so the counts are 1, 2, …, 10. At 10 it is
			// reset to 0.
			entity.getPersistentData().m_128347_("lancer", (entity.getPersistentData().m_128459_("lancer") + 1));
			if (entity.getPersistentData().m_128459_("lancer") % 10 == 0) {
				// Sets the attribute to 1 + distance/1.2 from the stored point, keeping only the
				// first three characters of its plain decimal string. For example 15 gives 12.5, then
				// "12.", so 13.0. A distance of 6 gives "5.0", so 6.0.
				entity.getPersistentData().m_128347_("lancer", 0);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22100_(1 + new Object() {
							// Text that fails to parse yields 0, which makes the attribute 1. The
							// three-character cut also applies above 100: for example 125.0
							// becomes "125", so the result is 126.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(BigDecimal.valueOf((Math.sqrt((x - (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).x))
								* (x - (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).x))
								+ (y - (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).y))
										* (y - (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).y))
								+ (z - (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).z))
										* (z - (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).z)))) / 1.2).toPlainString()
										.substring(0, 3)));
				// Each coordinate is written and synced in its own call, so one update sends three
				// syncs. The saved point only changes on the tenth call.
				entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z = z;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		CurrencyhelmetProcedure.execute(world, entity, itemstack);
	}
}
