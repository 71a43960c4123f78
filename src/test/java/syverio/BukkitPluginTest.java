/*
 * Boots the stub server once, joins an operator Op and a plain player Bob, and drives the plugin
 * through typed lines passed to handle. Tests check the players' recorded messages and fields, the
 * shared world and the live config. Config switches and player fields set by one test carry over
 * to the others.
 */
package syverio;

import static org.bukkit.Bukkit.handle;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.*;

public class BukkitPluginTest {

	/**
	 * Expected start of each plugin reply under the default config prefix SyveRio.
	 */
	static final String PREFIX = "§7[§cSyveRio§7]§b ";
	static Player op, player;

	@BeforeClass
	public static void start() throws Exception {
		// Deleting the saved file makes onEnable write fresh defaults, which the first test reads
		// back.
		new File("plugins/SyveRio/config.yml").delete();
		// An empty console makes the read loop in main end at once, so main returns right after
		// enabling the plugin.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Bukkit.main(new String[0]);
		// The trailing op makes the player an operator, and the stub's hasPermission grants
		// permissions to operators only.
		handle("join Op op");
		handle("join Bob");
		// Lookups lowercase the name, so op and bob find Op and Bob.
		op = Bukkit.getPlayer("op");
		player = Bukkit.getPlayer("bob");
	}

	/**
	 * Throws if the player has received no message yet.
	 */
	static String last(Player p) { return p.messages.get(p.messages.size() - 1); }

	/**
	 * Changes only the in-memory config; the file changes only when saveConfig runs.
	 */
	static void set(String path, Object value) { Bukkit.plugin.getConfig().set(path, value); }

	@Test
	public void enableWritesTheDefaultsAndKeepsValuesInTheFile() throws Exception {
		String file = new String(Files.readAllBytes(Paths.get("plugins/SyveRio/config.yml")), "UTF-8");
		for(String line : new String[] {"# developed by Sam Quill", "prefix: SyveRio", "ping: false", "hub: false", "DisableJoinMessage: false", "DisableQuitMessage: false", "DisableChat: false", "hubServer: lobby"})
			assertTrue(line, file.contains(line));
		set("config.prefix", "games");
		// Saving before initConfig checks that a value already in the file is kept instead of
		// being reset to its default.
		Bukkit.plugin.saveConfig();
		((BukkitPlugin) Bukkit.plugin).initConfig();
		assertEquals("games", Bukkit.plugin.getConfig().getString("config.prefix"));
	}

	@Test
	public void helpAndMuteThatSurvivesAReload() throws Exception {
		handle("Op /syverio");
		assertTrue(op.messages.contains("§4SyveRio v1.0 by [Sam Quill]"));
		// The mute is set before the reload, so the chat checks below pass only if the reload
		// keeps the switch.
		handle("Op /syverio mute");
		handle("Op /syverio reload");
		handle("Bob hello");
		assertEquals(PREFIX + "The chat is §cmuted", last(player));
		// The cancelled chat event is not broadcast, so Op must not see Bob's line.
		assertNotEquals("<Bob> hello", last(op));
		// Toggling again turns the switch off, leaving chat open for the other tests.
		handle("Op /syverio mute");
		handle("Bob hello");
		assertEquals("<Bob> hello", last(op));
	}

	@Test
	public void gamemodeTimeAndWeather() throws Exception {
		handle("Op /gm 1");
		// 2 is not a known mode, so the creative mode from /gm 1 must remain.
		handle("Op /gm 2");
		assertEquals(GameMode.CREATIVE, op.gameMode);
		handle("Op /gm 0");
		assertEquals(GameMode.SURVIVAL, op.gameMode);
		handle("Op /storm");
		assertTrue(Bukkit.world.storm && Bukkit.world.thundering);
		// Night sets the time to 13000 and leaves the storm from /storm in place.
		handle("Op /night");
		assertEquals(13000, Bukkit.world.time);
		assertTrue(Bukkit.world.storm);
		handle("Op /rain");
		assertTrue(Bukkit.world.storm && !Bukkit.world.thundering);
		handle("Op /day");
		assertEquals(PREFIX + "The time in §cworld §bwas set to day", last(op));
		assertEquals(500, Bukkit.world.time);
		assertFalse(Bukkit.world.storm);
		handle("Op /rain");
		handle("Op /sun");
		assertFalse(Bukkit.world.storm);
	}

	@Test
	public void tpallHealAndClearInventory() throws Exception {
		handle("Op /tpall");
		// The stub teleport stores the Location object itself, so after /tpall both players hold
		// the same instance.
		assertSame(op.location, player.location);
		player.health = 5;
		player.inventory.add("stone");
		handle("Op /heal bob");
		handle("Op /ci bob");
		// The last argument 0 is the allowed delta for the double comparison.
		assertEquals(20, player.health, 0);
		assertTrue(player.inventory.isEmpty());
		handle("Op /heal nobody");
		assertEquals(PREFIX + "§cnobody §bis not online", last(op));
	}

	@Test
	public void pingAndHubFollowTheirSwitches() throws Exception {
		// With both switches at their false defaults, neither command may reply to Bob or move
		// him.
		int messages = player.messages.size();
		handle("Bob /ping");
		handle("Bob /hub");
		assertEquals(messages, player.messages.size());
		assertNull(player.server);
		set("config.commands.ping", true);
		set("config.commands.hub", true);
		((CraftPlayer) player).ping = 42;
		handle("Bob /ping");
		assertEquals(PREFIX + "Your ping is §c42ms", last(player));
		handle("Bob /hub");
		// The stub player decodes the Connect payload and records lobby, the default hubServer.
		assertEquals("lobby", player.server);
	}

	@Test
	public void joinAndQuitMessagesHiddenBySwitches() throws Exception {
		set("config.DisableJoinMessage", true);
		set("config.DisableQuitMessage", true);
		int messages = op.messages.size();
		handle("join Eve");
		handle("quit Eve");
		// With both switches on, Eve's join and quit broadcast nothing, so Op's message count
		// stays the same.
		assertEquals(messages, op.messages.size());
		set("config.DisableQuitMessage", false);
		handle("join Eve");
		handle("quit Eve");
		// Only the join stays hidden once the quit switch is off again.
		assertEquals("Eve left the game", last(op));
	}

	@Test
	public void consoleAndPlayerWithoutPermissionChangeNothing() throws Exception {
		// Bob is no operator, so each command is refused and his mode, health and the chat switch
		// stay unchanged.
		player.health = 5;
		for(String command : new String[] {"gm 1", "heal", "syverio mute"})
			handle("Bob /" + command);
		assertEquals(GameMode.SURVIVAL, player.gameMode);
		assertEquals(5, player.health, 0);
		assertFalse(Bukkit.plugin.getConfig().getBoolean("config.DisableChat"));
		// Each command runs for a sender that is not a Player; getCommand must find every name in
		// plugin.yml, and the test passes if none throws.
		for(String command : new String[] {"syverio", "gm", "day", "night", "sun", "rain", "storm", "tpall", "heal", "ci", "ping", "hub"})
			Bukkit.plugin.getCommand(command).execute(new CommandSender() {}, command, new String[0]);
	}
}
