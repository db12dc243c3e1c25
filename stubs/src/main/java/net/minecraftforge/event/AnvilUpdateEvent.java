package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge 1.20.1's AnvilUpdateEvent, written for this project: the inputs and the output handlers set. */
public class AnvilUpdateEvent extends Event {
	private final ItemStack left, right;
	private ItemStack output = ItemStack.f_41583_;
	private long cost;
	private int materialCost;

	/**
	 * Name and player are not kept, unlike Forge's event, which returns them from getName and
	 * getPlayer.
	 */
	public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, long cost, Player player) {
		this.left = left;
		this.right = right;
		this.cost = cost;
	}

	public ItemStack getLeft() {
		return left;
	}

	public ItemStack getRight() {
		return right;
	}

	public ItemStack getOutput() {
		return output;
	}

	public void setOutput(ItemStack output) {
		this.output = output;
	}

	public long getCost() {
		return cost;
	}

	public void setCost(long cost) {
		this.cost = cost;
	}

	public int getMaterialCost() {
		return materialCost;
	}

	public void setMaterialCost(int materialCost) {
		this.materialCost = materialCost;
	}
}
