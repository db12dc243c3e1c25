/*
 * Tracks airborne time for an entity whose gear stack is held in the player variable
 * motorinterface. While the entity has no floor beneath it, is not riding, is not creative-flying
 * and the stack's damage value is not 599, each call adds one to the stack's wingdurable tag,
 * wears the stack on every 20th count and, past 30 with active set, speeds up horizontal movement.
 * Otherwise it rebuilds motorinterface as a MANEUVERINGWING stack carrying the old components,
 * resets the counter, cuts fall distance and slows the entity.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class WingflyingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z = 0;
		// The probed block sits 0.3 below the height RenderclientProcedure.execute returns; the
		// airborne branch runs only when that block reports no positive floor height.
		if (!(world.getBlockFloorHeight(BlockPos.containing(entity.getX(), RenderclientProcedure.execute(entity, z) - 0.3, entity.getZ())) > 0) && !entity.isPassenger()
				&& !((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getDamageValue() == 599)
				&& !(entity instanceof Player _abilPlayer ? _abilPlayer.getAbilities().flying : false)) {
			{
				String _setval = "wingdurable";
				// A missing wingdurable key reads as 0, so the first airborne call stores 1.
				double _setnum = (((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("wingdurable")) + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface, tag -> tag.putDouble(_setval, _setnum));
			}
			// Durability drops by one only on the server and only when the count is a multiple of
			// 20, e.g. at counts 20, 40 and 60.
			if ((((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("wingdurable")) % 20 == 0
					&& world instanceof ServerLevel _level)
				(entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.hurtAndBreak(1, _level, null, item -> {
				});
			if ((((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("wingdurable")) > 30
					&& (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).active) {
				// The boost applies only below a speed cap that grows with updatenum; for example
				// updatenum 2 gives a cap of 0.84 and a multiplier of 1.4, so x and z are scaled
				// by 1.4 while y is left unchanged.
				if (entity.getDeltaMovement().length() < 0.7 + 0.07 * (((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("updatenum")))
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() * (1.1 + 0.15 * (((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("updatenum"))),
							entity.getDeltaMovement().y(), (entity.getDeltaMovement().z()) * (1.1 + 0.15 * (((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("updatenum")))));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), RenderclientProcedure.execute(entity, z), entity.getZ(), 1, 0.3, 0.3, 0.3, 0);
			}
		} else {
			{
				ProtectionPixelModVariables.PlayerVariables _vars = entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES);
				// The old stack must be copied into wingnbt before motorinterface is replaced,
				// because its components are reapplied to the new stack below.
				_vars.wingnbt = (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.copy();
				_vars.motorinterface = new ItemStack(ProtectionPixelModItems.MANEUVERINGWING.get()).copy();
				_vars.markSyncDirty();
			}
			// For example, a fall distance of 10 becomes 10 / 4 = 2.5, which rounds to 3.
			entity.fallDistance = (float) Math.round(entity.fallDistance / 4);
			(entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface.applyComponents((entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).wingnbt.getComponents());
			{
				String _setval = "wingdurable";
				// The reset must come after the components are applied, since applying them would
				// restore the old counter.
				double _setnum = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES)).motorinterface, tag -> tag.putDouble(_setval, _setnum));
			}
			// Scales the entity's next movement by 0.25 horizontally and 0.05 vertically.
			entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
