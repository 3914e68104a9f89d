package org.bukkit;

// Bukkit stand-in.
public record Location(World world, double x, double y, double z) {
}
