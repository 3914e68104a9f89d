/*
 * getLogger gives the global logger, not a plugin-named one.
 */
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

// Bukkit stand-in.
public abstract class JavaPlugin {
	public Server server;

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
