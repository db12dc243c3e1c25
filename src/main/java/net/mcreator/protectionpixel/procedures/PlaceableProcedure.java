/*
 * Returns world.m_46859_ for the block one below x, y, z, so only that position decides placement.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class PlaceableProcedure {
 public static boolean execute(LevelAccessor world, double x, double y,
   double z) {
  if ((world.m_46859_(BlockPos.m_274561_(x, y - 1, z)) == true))


   return true;
  return false;
 }
}
