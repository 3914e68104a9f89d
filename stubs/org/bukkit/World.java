/*
 * Every world spawns at 0, 64, 0 here.
 */
package org.bukkit;

// Bukkit stand-in.
public record World(String name) {
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}
}
