package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for Bukkit.
public record PlayerInteractEntityEvent(Player getPlayer, Player getRightClicked) {
}
