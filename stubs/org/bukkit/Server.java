/*
 * Plays a server from text lines: load enables the main class named in plugin.yml, and act turns
 * "Name verb args" into joins, moves, quits and events, with other verbs run as slash commands.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server.
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		server.load();
		new Scanner(System.in).useDelimiter("\\R").forEachRemaining(server::act);
	}

	public void load() throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public void act(String line) {
		String[] words = line.split(" ");
		String[] rest = Arrays.copyOfRange(words, 2, words.length);
		Player player = getPlayer(words[0]);
		switch (words[1]) {
		case "join" -> players.put(words[0], new Player(words[0], this, Set.of(rest)));
		case "click" -> pluginManager.callEvent(new PlayerInteractEntityEvent(player, getPlayer(rest[0])));
		case "use" -> pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(rest[0]), player.getInventory().items.stream().findFirst().orElse(null)));
		case "move" -> {
			World from = player.getWorld();
			player.location = new Location(getWorld(rest[0]), Double.parseDouble(rest[1]), Double.parseDouble(rest[2]), Double.parseDouble(rest[3]));
			if (player.getWorld() != from) {
				pluginManager.callEvent(new PlayerChangedWorldEvent(player));
			}
		}
		case "sleep" -> player.bedSpawnLocation = player.getLocation();
		case "quit" -> {
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(words[0]);
		}
		default -> plugin.onCommand(player, new Command(words[1].substring(1)), words[1].substring(1), rest);
		}
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Creates an unknown world on request, where Bukkit returns null.
	 */
	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public List<World> getWorlds() {
		return List.copyOf(worlds.values());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
