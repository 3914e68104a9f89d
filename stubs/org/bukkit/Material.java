package org.bukkit;

// Stand-in for Bukkit.
public enum Material {
	COMPASS
}
