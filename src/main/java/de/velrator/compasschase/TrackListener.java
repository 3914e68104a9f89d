/*
 * Implements click-to-track and keeps the plugin's ptm map consistent when targets leave.
 * Right-clicking another player stores that player as pending in interacted, and the clicker's
 * next PlayerInteractEvent consumes the pending entry and, if the permission, untrackable and
 * same-world checks pass, writes it into ptm. With nothing pending, right-clicking while holding a
 * compass re-aims it at the tracked player's current location. When a target changes world or
 * quits, every player tracking that target loses the entry and has the compass reset.
 */
package de.velrator.compasschase;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public final class TrackListener implements Listener {
    private CompassChase plugin;
    /**
     * At most one pending click per player; a later right-click on another player overwrites it.
     */
    private HashMap<Player, Player> interacted = new HashMap<Player, Player>(); //Player -> last right-clicked player
    
    public TrackListener(CompassChase instance){
        plugin = instance;
    }
    
    @EventHandler(priority=EventPriority.NORMAL)
    public void onPlayerinteract(PlayerInteractEntityEvent event) {
    	System.out.print("piee");
    	if (event.getRightClicked() instanceof Player) {
    		Player rightclicked = (Player) event.getRightClicked();
    		// Compares by reference with the current target; clicking the player already tracked
    		// sets nothing pending.
    		if (plugin.ptm.get(event.getPlayer()) != rightclicked) {
	    		interacted.put(event.getPlayer(), rightclicked);
    		} else {
    			event.getPlayer().sendMessage(ChatColor.YELLOW + "You are already tracking " + rightclicked.getName());
    		}
    	}
    }
    

    @EventHandler(priority=EventPriority.NORMAL)
    public void onPlayerUse(PlayerInteractEvent event) {
    	System.out.print("pie");
    	Player p = event.getPlayer();
    	if (interacted.containsKey(p)) {
    		// remove consumes the pending entry before the checks, so a click that fails them must
    		// be repeated.
    		Player target = interacted.remove(p);
    		if (!p.hasPermission("compasschase.trackplayer") || target.hasPermission("compasschase.untrackable") || p.getWorld() != target.getWorld()) {
    			return;
    		}
    		plugin.ptm.put(p, target);
    		p.setCompassTarget(target.getLocation());
    		p.sendMessage(ChatColor.GREEN + "You are now tracking " + ChatColor.AQUA + target.getDisplayName() + ChatColor.GREEN + ".");
    	} else {
    		// Only right-clicks in the air or on a block with a compass in hand trigger a refresh;
    		// left clicks and other items are ignored.
    		if (event.getItem() != null && event.getItem().getType() == Material.COMPASS && ((event.getAction().equals(Action.RIGHT_CLICK_AIR)) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK))) {
    			if (plugin.ptm.containsKey(p)) {
    				p.setCompassTarget(plugin.ptm.get(p).getLocation());
    				p.sendMessage("Refreshed Compass");
    			} else {
    				p.sendMessage(ChatColor.RED + "No Player to track!");
    			}
    		}
    	}
    }
    
    @EventHandler(priority=EventPriority.NORMAL)
    public void onPlayerChangedWorld(PlayerChangedWorldEvent pcwe) {
    	if (plugin.ptm.containsValue(pcwe.getPlayer())) {
    		// Loops over a copy so that removing entries from ptm inside the loop does not throw
    		// ConcurrentModificationException.
    		for (Map.Entry<Player, Player> entry : new HashMap<Player, Player>(plugin.ptm).entrySet()) {
    			if (entry.getValue().equals(pcwe.getPlayer())) {
    				entry.getKey().sendMessage(ChatColor.YELLOW + "Your target " + ChatColor.AQUA + entry.getValue().getName() + ChatColor.YELLOW + " changed the World - Compass reseted");
    				plugin.ptm.remove(entry.getKey());
    				CompassChase.resetCompass(entry.getKey());
    			}
    		}
    	}
    }
    
    @EventHandler(priority=EventPriority.NORMAL)
    public void onPlayerQuit(PlayerQuitEvent event) {
    	if (plugin.ptm.containsValue(event.getPlayer())) {
    		// Same copy-and-remove pattern as the world-change handler, dropping every tracker of
    		// the quitting player.
    		for (Map.Entry<Player, Player> entry : new HashMap<Player, Player>(plugin.ptm).entrySet()) {
    			if (entry.getValue().equals(event.getPlayer())) {
    				entry.getKey().sendMessage(ChatColor.YELLOW + "Your target " + ChatColor.AQUA + entry.getValue().getName() + ChatColor.YELLOW + "left the Game - Compass resetted");
    				plugin.ptm.remove(entry.getKey());
    				CompassChase.resetCompass(entry.getKey());
    			}
    		}
    	}
    }
}
