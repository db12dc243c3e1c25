/*
 * When the checks fail, the closed wing in the capability's motorinterface is saved to wingnbt and
 * an OPENMANEUVERINGWING stack replaces it. The saved tag is then applied to the new stack and a
 * flap sound plays; otherwise m_6853_(true) is the only effect. Each capability write is followed
 * by syncPlayerVariables.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WingactionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Flying, standing on a block or riding: keep the wing closed
		if ((entity instanceof Player _plr ? _plr.m_150110_().f_35935_ : false)
				|| (!world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_())) || entity.m_20159_())) {
			// No swap happens here, so the closed wing stays installed.
			entity.m_6853_(true);
		} else {
			// Remember the closed wing, swap in the open wing and carry its tag over
			ItemStack _setstack = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface;
			// wingnbt is written before motorinterface is replaced, because once it is replaced
			// _setstack is the only route to the closed wing's tag. Without the capability,
			// _setstack comes from a default PlayerVariables and both ifPresent writes do nothing.
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wingnbt = _setstack.m_41777_();
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack2 = new ItemStack(ProtectionPixelModItems.OPENMANEUVERINGWING.get());
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.motorinterface = _setstack2.m_41777_();
				capability.syncPlayerVariables(entity);
			});
			CompoundTag _nbtTag = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).wingnbt.m_41783_();
			// If the closed wing had no tag, the open wing is left without one.
			if (_nbtTag != null)
				(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
						.motorinterface.m_41751_(_nbtTag.m_6426_());
			if (world instanceof Level _level) {
				// The server path plays through m_5594_ with a null player, and the client path
				// plays through m_7785_, both at volume 0.6 and pitch 1.2.
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 0.6F, 1.2F);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 0.6F, 1.2F, false);
			}
		}
	}
}
