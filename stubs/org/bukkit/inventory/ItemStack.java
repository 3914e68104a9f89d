package org.bukkit.inventory;

import org.bukkit.Material;

// Stand-in for Bukkit.
public record ItemStack(Material getType, int amount) {
}
