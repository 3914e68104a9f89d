/*
 * Runs the compass-tracking plugin through the stub server, scripting each step as a line "Name
 * verb args" that server.act turns into a join, move, sleep, click, item use, quit or slash
 * command. Each test checks the last message a player got and the compass target a player ends
 * with. Before each test, Alice joins with two compasschase permissions, and Bob joins with none
 * and moves to 5, 64, 7.
 */
package de.velrator.compasschase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CompassChaseTest {
	private final Server server = new Server();
	/**
	 * World spawn at 0, 64, 0: joiners start here, and the tests expect a reset compass to point
	 * here when no bed is set.
	 */
	private final Location spawn = server.getWorld("world").getSpawnLocation();
	private Player alice;
	private Player bob;

	@Before
	public void start() throws Exception {
		server.load();
		act("Alice join compasschase.getcompass compasschase.trackplayer", "Bob join", "Bob move world 5 64 7");
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	private void act(String... lines) {
		for (String line : lines) {
			server.act(line);
		}
	}

	private void told(Player player, String message, String... lines) {
		act(lines);
		// Only the newest message is kept, so the check sees just the reply to the last line run.
		assertTrue(player.lastMessage.contains(message));
	}

	@Test
	public void trackGivesCompass() {
		told(alice, "Added a Compass.", "Alice /track");
		told(bob, "permission", "Bob /track");
		assertEquals("[ItemStack[getType=COMPASS, amount=1]]", alice.getInventory().items.toString());
		assertTrue(bob.getInventory().items.isEmpty());
	}

	@Test
	public void trackPlayer() {
		told(bob, "permission", "Bob /track Alice");
		told(alice, "not online", "Alice /track Dave");
		told(alice, "yourself", "Alice /track Alice");
		told(alice, "not allowed", "Carol join compasschase.untrackable", "Alice /track Carol");
		told(alice, "now tracking", "Alice /track Bob");
		assertEquals(bob.getLocation(), alice.compassTarget);
		// Tracking is expected to fail once Bob is in the nether and Alice is not.
		told(alice, "not in your world", "Bob move nether 0 64 0", "Alice /track Bob");
	}

	@Test
	public void stopTrack() {
		told(alice, "not following", "Alice /stoptrack");
		told(alice, "stopped tracking", "Alice /track Bob", "Alice /stoptrack");
		assertEquals(spawn, alice.compassTarget);
		// Sleeping sets a bed spawn at 1, 64, 1, so stopping should point the compass there
		// instead of at spawn.
		act("Alice move world 1 64 1", "Alice sleep", "Alice /track Bob", "Alice /stoptrack");
		assertEquals(alice.getLocation(), alice.compassTarget);
	}

	@Test
	public void rightClickPlayerThenClick() {
		act("Bob click Alice", "Bob use LEFT_CLICK_AIR", "Alice click Bob", "Alice use LEFT_CLICK_AIR");
		assertEquals(bob.getLocation(), alice.compassTarget);
		assertEquals(null, bob.compassTarget);
		told(alice, "already tracking", "Alice click Bob");
	}

	@Test
	public void rightClickWithCompass() {
		told(alice, "No Player", "Alice /track", "Alice use RIGHT_CLICK_AIR");
		told(alice, "Refreshed", "Alice /track Bob", "Bob move world 1 2 3", "Alice use RIGHT_CLICK_BLOCK");
		assertEquals(bob.getLocation(), alice.compassTarget);
	}

	private void targetLeaves(String line) {
		told(alice, "Your target", "Carol join compasschase.trackplayer", "Carol /track Bob", "Alice /track Bob", line);
		// No lines run here, so this reads the message Carol got from the previous step.
		told(server.getPlayer("Carol"), "Your target");
		assertEquals(spawn, alice.compassTarget);
		told(alice, "not following", "Alice /stoptrack");
	}

	@Test
	public void targetChangesWorld() {
		targetLeaves("Bob move nether 0 64 0");
	}

	@Test
	public void targetQuits() {
		targetLeaves("Bob quit");
	}
}
