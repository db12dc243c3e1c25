/*
 * After a 20-tick delay through ProtectionPixelMod.queueServerWork, opens the ZongMenu screen at
 * x, y, z for a server player and fills its slots 1 and 2 from the player's capability. The screen
 * is opened before the slots are written, and the writes go to whichever menu f_36096_ holds at
 * that point. Slot 1 gets a single item from powerslot and slot 2 one from motorinterface, each
 * write followed by m_38946_ on the menu.
 */
package net.mcreator.protectionpixel.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.mcreator.protectionpixel.world.inventory.ZongMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class OffProcedure {
 public static void execute(LevelAccessor world, double x, double y, double z,
   Entity entity) {
  if (entity == null)


   return;
  // The lambda captures the entity and coordinates and runs after the delay, not during this call.
  ProtectionPixelMod.queueServerWork(
    20,
    () -> {
     if (entity instanceof ServerPlayer _ent) {
      BlockPos _bpos = BlockPos.m_274561_(x, y, z);
      // The position goes both to NetworkHooks.openScreen as extra data and into the buffer handed
      // to the ZongMenu constructor.
      NetworkHooks.openScreen(
        _ent,
        new MenuProvider() {
         @Override
         public Component m_5446_() {
          return Component.m_237113_("Zong");
         }

         @Override
         public AbstractContainerMenu m_7208_(int id, Inventory inventory,
           Player player) {
          return new ZongMenu(id, inventory,
            new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
         }
        }, _bpos);
     }

     if (entity instanceof Player _player) {
      // Slots are written only when the open menu is a Supplier whose get() returns a Map;
      // otherwise nothing is placed. The map is looked up with the key 1 here.
      if (_player.f_36096_ instanceof Supplier _gui) {
       if (_gui.get() instanceof Map _slotMap) {
        // Without a capability, a new PlayerVariables supplies powerslot; m_41777_ and then
        // m_41764_(1) are applied to it before placement.
        ItemStack _setstack = (((entity
          .getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new ProtectionPixelModVariables.PlayerVariables())))).powerslot
            .m_41777_();
        _setstack.m_41764_(1);
        ((Slot) _slotMap.get(1)).m_5852_(_setstack);
        _player.f_36096_.m_38946_();
       }
      }
     }

     if (entity instanceof Player _player) {
      if (_player.f_36096_ instanceof Supplier _gui) {
       if (_gui.get() instanceof Map _slotMap) {
        // Same steps for motorinterface into slot 2.
        ItemStack _setstack = (((entity
          .getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new ProtectionPixelModVariables.PlayerVariables())))).motorinterface
            .m_41777_();
        _setstack.m_41764_(1);
        ((Slot) _slotMap.get(2)).m_5852_(_setstack);
        _player.f_36096_.m_38946_();
       }
      }
     }
    });
 }
}
