package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.SlotResult;

/** Stand-in for the Curios API's ICuriosHelper, written for this project. */
public interface ICuriosHelper {
	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);
}
