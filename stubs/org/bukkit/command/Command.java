package org.bukkit.command;

// Bukkit stand-in.
public record Command(String getName) {
}
