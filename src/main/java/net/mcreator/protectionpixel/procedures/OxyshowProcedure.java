/*
 * Returns true only when the entity's persistent Air number is below 9600 and its motorinterface
 * item is TACTICALOXYGENSUPPLYDEVICE; a null entity gives false.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;

public class OxyshowProcedure {
 public static boolean execute(Entity entity) {
  if (entity == null)


   return false;
  // Example: Air 9599 with the device gives true; Air 9600 gives false.
  if ((entity.getPersistentData().m_128459_("Air") < 9600
    && (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
      new ProtectionPixelModVariables.PlayerVariables())).motorinterface)
        .m_41720_() == ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE.get())))


   return true;
  return false;
 }
}
