/*
 * Permissions are only the names given at join, with no op or default permissions as in Bukkit,
 * and the UUID is new on each join rather than fixed per account.
 */
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

// Bukkit stand-in.
public class Player implements CommandSender {
	private final String name;
	private final Server server;
	private final Set<String> permissions;
	private final UUID uniqueId = UUID.randomUUID();
	private final PlayerInventory inventory = new PlayerInventory();
	public Location location;
	public Location bedSpawnLocation;
	public Location compassTarget;
	public String lastMessage;

	public Player(String name, Server server, Set<String> permissions) {
		this.name = name;
		this.server = server;
		this.permissions = permissions;
		location = server.getWorld("world").getSpawnLocation();
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world();
	}

	public Location getBedSpawnLocation() {
		return bedSpawnLocation;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Server getServer() {
		return server;
	}

	public void sendMessage(String message) {
		lastMessage = message;
		System.out.println(name + ": " + message);
	}

	public void setCompassTarget(Location target) {
		compassTarget = target;
		System.out.println(name + "'s compass points to " + target);
	}
}
