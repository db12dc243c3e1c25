package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 * Stand-in for the Curios API, written for this project: each living entity has a list of curio
 * slots, and the helper looks there.
 */
public class CuriosApi {
	private static final Map<LivingEntity, List<ItemStack>> SLOTS = new WeakHashMap<>();
	private static final ICuriosHelper HELPER = (item, entity) -> {
		List<ItemStack> slots = getSlots(entity);
		for (int i = 0; i < slots.size(); i++)
			if (slots.get(i).m_41720_() == item)
				return Optional.of(new SlotResult(new SlotContext("curio", entity, i, false, true), slots.get(i)));
		return Optional.empty();
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** The entity's curio slots, filled by the host. */
	public static List<ItemStack> getSlots(LivingEntity entity) {
		return SLOTS.computeIfAbsent(entity, e -> new ArrayList<>());
	}
}
