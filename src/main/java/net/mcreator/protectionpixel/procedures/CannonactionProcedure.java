package net.mcreator.protectionpixel.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Fires the cannon arm: one steel-core shell leaves the inventory and every other living entity
 * within 1 block of the 16-block look line from the eyes takes 10 damage, a tenth more with each
 * upgrade (updatenum).
 */
public class CannonactionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ProtectionPixelModItems.STEELCORECANNONSHELL.get())) : false)
				&& !(entity instanceof Player _plr0 ? _plr0.m_36335_().m_41519_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_()) : false)) {
			if (entity instanceof Player _player) {
				for (int _i = 0; _i < _player.m_150109_().m_6643_(); _i++) {
					ItemStack _stk = _player.m_150109_().m_8020_(_i);
					if (_stk.m_41720_() == ProtectionPixelModItems.STEELCORECANNONSHELL.get()) {
						_stk.m_41774_(1);
						break;
					}
				}
			}
			// Points one block apart along the line, each with a 1-block box around it; an entity
			// in several boxes is hit once.
			List<LivingEntity> _hit = new ArrayList<>();
			for (int _i = 0; _i <= 16; _i++) {
				double _px = entity.m_20185_() + _i * entity.m_20154_().f_82479_;
				double _py = entity.m_20188_() + _i * entity.m_20154_().f_82480_;
				double _pz = entity.m_20189_() + _i * entity.m_20154_().f_82481_;
				for (LivingEntity _target : world.m_6443_(LivingEntity.class, new AABB(_px - 1, _py - 1, _pz - 1, _px + 1, _py + 1, _pz + 1), e -> e != entity)) {
					if (!_hit.contains(_target))
						_hit.add(_target);
				}
			}
			if (!world.m_5776_()) {
				for (LivingEntity _target : _hit)
					_target.m_6469_(entity.m_269291_().m_269264_(),
							(float) (10 * (1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))));
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_(), 60);
		}
	}
}
