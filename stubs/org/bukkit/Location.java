package org.bukkit;

// Stand-in for Bukkit.
public record Location(World world, double x, double y, double z) {
}
