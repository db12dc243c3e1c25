package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Fires the pneumatic grenade launch arm: one grenade leaves the inventory and goes off 8 blocks
 * along the look direction from the eyes. Each upgrade (updatenum) shortens the 100-tick reload
 * by a tenth.
 */
public class GrenadeactionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (Gen4Procedure.execute(entity) && !GenreloadProcedure.execute(entity)) {
			if (entity instanceof Player _player) {
				for (int _i = 0; _i < _player.m_150109_().m_6643_(); _i++) {
					ItemStack _stk = _player.m_150109_().m_8020_(_i);
					if (_stk.m_41720_() == ProtectionPixelModItems.PNEUMATICGRENADE.get()) {
						_stk.m_41774_(1);
						break;
					}
				}
			}
			// The explosion breaks no blocks
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, entity.m_20185_() + 8 * entity.m_20154_().f_82479_, entity.m_20188_() + 8 * entity.m_20154_().f_82480_,
						entity.m_20189_() + 8 * entity.m_20154_().f_82481_, 2, Level.ExplosionInteraction.NONE);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_(),
						(int) (100 * (1 - 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))));
		}
	}
}
