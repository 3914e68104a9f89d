package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

// Bukkit stand-in: the first item is the one in hand.
public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();

	/**
	 * Appends; Bukkit merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		items.add(item);
	}
}
