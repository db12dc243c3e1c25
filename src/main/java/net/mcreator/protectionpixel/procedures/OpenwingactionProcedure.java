package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Closes the open maneuvering wing: the open stack is saved to wingnbt and replaced by a closed
 * wing that carries the same tag, the reverse of WingactionProcedure.
 */
public class OpenwingactionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack _setstack = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface;
		entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wingnbt = _setstack.m_41777_();
			capability.motorinterface = new ItemStack(ProtectionPixelModItems.MANEUVERINGWING.get());
			// A wing with no tag gives null here, and the closed wing then stays a fresh stack.
			CompoundTag _nbtTag = capability.wingnbt.m_41783_();
			if (_nbtTag != null)
				capability.motorinterface.m_41751_(_nbtTag.m_6426_());
			capability.syncPlayerVariables(entity);
		});
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 0.6F, 1.2F);
			else
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")),
						SoundSource.PLAYERS, 0.6F, 1.2F, false);
		}
	}
}
