// Stand-in for the Bukkit API: a player's items and four armor slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();
	private ItemStack[] armor = new ItemStack[4];

	public void addItem(ItemStack... added) {
		items.addAll(Arrays.asList(added));
	}

	public void clear() {
		items.clear();
	}

	public void setArmorContents(ItemStack[] contents) {
		armor = Arrays.copyOf(contents, 4);
	}

	@Override
	public String toString() {
		return "items " + items + ", armor " + Arrays.toString(armor);
	}
}
