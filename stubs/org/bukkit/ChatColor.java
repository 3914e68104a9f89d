package org.bukkit;

// Bukkit stand-in.
public enum ChatColor {
	GREEN, AQUA, RED, YELLOW
}
