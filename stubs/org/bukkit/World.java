package org.bukkit;

// Stand-in for Bukkit.
public record World(String name) {
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}
}
