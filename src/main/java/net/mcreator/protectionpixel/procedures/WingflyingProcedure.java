/*
 * Tracks airborne time for an entity whose gear stack is held in the player variable
 * motorinterface. While the entity has no floor beneath it, is not riding, is not creative-flying
 * and the stack's damage value is not 599, each call adds one to the stack's wingdurable tag,
 * wears the stack on every 20th count and, past 30 with active set, speeds up horizontal movement.
 * Otherwise it rebuilds motorinterface as a MANEUVERINGWING stack carrying the old tag, resets the
 * counter, cuts fall distance and slows the entity.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
		if (!(world.m_45573_(BlockPos.m_274561_(entity.m_20185_(), RenderclientProcedure.execute(entity, z) - 0.3, entity.m_20189_())) > 0) && !entity.m_20159_()
				&& !((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41773_() == 599)
				&& !(entity instanceof Player _abilPlayer ? _abilPlayer.m_150110_().f_35935_ : false)) {
			{
				// A missing wingdurable key reads as 0, so the first airborne call stores 1.
				double _setnum = ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("wingdurable")) + 1;
				(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128347_("wingdurable", _setnum);
			}
			// Durability drops by one only on the server and only when the count is a multiple of
			// 20, e.g. at counts 20, 40 and 60.
			if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("wingdurable")) % 20 == 0
					&& world instanceof ServerLevel)
				(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_220157_(1, RandomSource.m_216327_(), null);
			if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("wingdurable")) > 30
					&& (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
				// The boost applies only below a speed cap that grows with updatenum; for example
				// updatenum 2 gives a cap of 0.84 and a multiplier of 1.4, so x and z are scaled
				// by 1.4 while y is left unchanged.
				if (entity.m_20184_().m_82553_() < 0.7 + 0.07 * ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")))
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * (1.1 + 0.15 * ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))),
							entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_()) * (1.1 + 0.15 * ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), RenderclientProcedure.execute(entity, z), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
			}
		} else {
			{
				ItemStack _setstack = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface;
				entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The old stack must be copied into wingnbt before motorinterface is replaced,
					// because its tag is carried over to the new stack below.
					capability.wingnbt = _setstack.m_41777_();
					capability.motorinterface = new ItemStack(ProtectionPixelModItems.MANEUVERINGWING.get());
				});
			}
			// For example, a fall distance of 10 becomes 10 / 4 = 2.5, which rounds to 3.
			entity.f_19789_ = Math.round(entity.f_19789_ / 4);
			CompoundTag _nbtTag = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).wingnbt.m_41783_();
			if (_nbtTag != null)
				(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41751_(_nbtTag.m_6426_());
			// The reset must come after the tag is carried over, since that would restore the old
			// counter.
			(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128347_("wingdurable", 0);
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			// Scales the entity's next movement by 0.25 horizontally and 0.05 vertically.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
