/*
 * Lacks Bukkit's LEFT_CLICK_BLOCK and PHYSICAL.
 */
package org.bukkit.event.block;

// Bukkit stand-in.
public enum Action {
	LEFT_CLICK_AIR, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
