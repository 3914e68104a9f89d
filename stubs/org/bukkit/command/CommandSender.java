/*
 * Keeps only name, permission check and messaging from Bukkit's sender.
 */
package org.bukkit.command;

// Bukkit stand-in.
public interface CommandSender {
	String getName();

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
