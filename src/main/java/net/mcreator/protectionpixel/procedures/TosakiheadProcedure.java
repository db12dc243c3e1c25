/*
 * While the block one above the entity's feet holds lava, the given item's "airtick" counter in
 * its custom data rises on each call. Every tenth call takes one point of air supply and resets
 * the counter. The counter lives on the item, so it persists between calls and is left unchanged
 * when the entity leaves lava.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class TosakiheadProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// While the head is in lava, air drops by one every 10 calls
		if (world.getFluidState(BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ())).createLegacyBlock().is(BlockTags.create(ResourceLocation.parse("c:lava")))) {
			{
				String _setval = "airtick";
				double _setval1 = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("airtick") + 1);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval1));
			}
			// Example: a counter of 9 becomes 10, 10 % 10 is 0, air drops by 1 and the counter
			// returns to 0, which keeps it small.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("airtick") % 10 == 0) {
				entity.setAirSupply(entity.getAirSupply() - 1);
				{
					String _setval = "airtick";
					double _setval1 = 0;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval1));
				}
			}
		}
	}
}
