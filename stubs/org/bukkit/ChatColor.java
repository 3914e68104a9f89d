package org.bukkit;

// Stand-in for Bukkit.
public enum ChatColor {
	GREEN, AQUA, RED, YELLOW;

	@Override
	public String toString() {
		return "\u00a7" + "abce".charAt(ordinal());
	}
}
