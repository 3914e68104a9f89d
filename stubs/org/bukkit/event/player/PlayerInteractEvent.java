package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

// Bukkit stand-in.
public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem) {
}
