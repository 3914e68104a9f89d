/*
 * A Bukkit plugin that lets players aim their compass at another online player. The /track command
 * with exactly one argument checks permissions, self-tracking and same-world rules, records
 * invoker to target in the shared ptm map and points the compass at the target's location at that
 * moment; with any other argument count it gives the sender a compass. /stoptrack removes the
 * sender's entry and resets the compass through resetCompass. onEnable registers the
 * TrackListener, which reads and writes the same map, and the map is held only in memory.
 */
package de.velrator.compasschase;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class CompassChase extends JavaPlugin {
	
	/**
	 * Keyed by the tracking player, so each player tracks at most one target, while one target can
	 * appear as the value of many entries.
	 */
	public Map<Player, Player>  ptm = new HashMap<Player, Player>(); //Player -> Player to track
	
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if (command.getName().equalsIgnoreCase("track")) {
    		if (!(sender instanceof Player)) {
    			return false;
    		}
    		// Zero or two or more arguments skip tracking entirely and fall through to the
    		// compass-giving branch.
    		if (args.length == 1) {
    			if (!sender.hasPermission("compasschase.trackplayer")) {
        			sender.sendMessage(ChatColor.RED + "You do not have the permission to do this!");
        			return true;
    			}
    			// Looks the sender up again by name to get the Player handle used as the map key
    			// and for setting the compass.
    			Player invoker = this.getServer().getPlayer(sender.getName());
    			Player target = this.getServer().getPlayer(args[0]);
    			if (target != null) {
    				if (invoker.getUniqueId() == target.getUniqueId()) {
    					sender.sendMessage(ChatColor.RED + "You can not track yourself!");
    					return true;
    				}
    				if (target.hasPermission("compasschase.untrackable")) {
    					sender.sendMessage(ChatColor.RED + "The target you entered is not allowed to track!");
    					return true;
    				}
    				// Only same-world targets are stored; a target in another world leaves any
    				// existing entry for the invoker unchanged.
    				if (invoker.getWorld() == target.getWorld()) {
    					sender.sendMessage(ChatColor.GREEN + "You are now tracking " + ChatColor.AQUA + target.getDisplayName() + ChatColor.GREEN + ".");
	    				// Replaces any target the invoker was tracking before, since the map holds
	    				// one target per key.
	    				ptm.put(invoker, target);
	    				// The compass gets a fixed location, so it does not follow the target
	    				// until it is re-aimed, for example by the listener's compass right-click
	    				// refresh.
	    				invoker.setCompassTarget(target.getLocation());
    				} else {
    					sender.sendMessage(ChatColor.YELLOW + "Your target " + target.getName() + " is not in your world!");
    				}
    			} else {
    				sender.sendMessage(ChatColor.RED + "The Player \"" + ChatColor.AQUA + args[0] + ChatColor.RED + "\" is not online.");
    			}
    			return true;
    		} else {
	    		if (sender.hasPermission("compasschase.getcompass")) {
	    			// addItem puts one compass into the inventory; the return value of addItem is
	    			// not checked.
	    			this.getServer().getPlayer(sender.getName()).getInventory().addItem(new ItemStack (Material.COMPASS, 1));
	        		sender.sendMessage("Added a Compass.");
	    		} else {
	    			sender.sendMessage(ChatColor.RED + "You do not have the permission to do this!");
	    		}
    			return true;
    		}
    	}
    	
    	if (command.getName().equalsIgnoreCase("stoptrack")) {
    		Player invoker = this.getServer().getPlayer(sender.getName());
    		// A sender who tracks nobody gets a notice and keeps the current compass target.
    		if (ptm.containsKey(invoker)) {
    			sender.sendMessage("You stopped tracking " + ChatColor.AQUA + ptm.get(invoker).getDisplayName());
    			ptm.remove(invoker);
    			CompassChase.resetCompass(invoker);
    		} else {
    			sender.sendMessage("You are not following any player.");
    		}
    		return true;
    	}
    	return false;
    }
	
    public void onEnable(){
    	getServer().getPluginManager().registerEvents(new TrackListener(this), this);
    	this.getLogger().info("Reloading the Plugin reset's the Who-tracks-who-list!");
    }
    
	/**
	 * Points the compass at the player's bed spawn if one is set, otherwise at the spawn of the
	 * first world in the server's world list.
	 */
	public static void resetCompass(Player player) {
		Location newtarget = player.getBedSpawnLocation();

        if(newtarget == null) {
           newtarget =  player.getServer().getWorlds().get(0).getSpawnLocation();
        }
        player.setCompassTarget(newtarget);	
	}
}
