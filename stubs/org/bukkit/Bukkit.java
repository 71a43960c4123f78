// Stands in for the Minecraft server and Bukkit's API: a console server, a player action a line.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static JavaPlugin plugin;
	public static final World world = new World();
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Messenger messenger = new Messenger();
	static final PluginManager pluginManager = new PluginManager();

	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Matches only the exact name, ignoring case, while Bukkit's getPlayer also accepts a unique
	 * name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	public static Messenger getMessenger() { return messenger; }
	public static PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) handle(in.nextLine());
	}

	public static void handle(String line) throws Exception {
		String[] words = line.split(" ");
		Player p = getPlayer(words[0]);
		if(words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new CraftPlayer(words[1], words.length > 2 && words[2].equals("op")));
			broadcast(pluginManager.callEvent(new PlayerJoinEvent(words[1] + " joined the game")).message);
		} else if(words[0].equals("quit")) {
			players.remove(words[1].toLowerCase());
			broadcast(pluginManager.callEvent(new PlayerQuitEvent(words[1] + " left the game")).message);
		} else if(words[1].startsWith("/")) {
			Command command = plugin.getCommand(words[1].substring(1));
			if(command != null) command.execute(p, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else if(!pluginManager.callEvent(new AsyncPlayerChatEvent(p)).cancelled) {
			broadcast("<" + p.getName() + "> " + line.substring(words[0].length() + 1));
		}
	}

	static void broadcast(String message) {
		if(message != null) for(Player p : players.values()) p.sendMessage(message);
	}

	public static class Messenger {
		public final Set<String> outgoing = new HashSet<>();
		public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { outgoing.add(channel); }
	}

	public static class PluginManager {
		final List<Listener> listeners = new ArrayList<>();
		/**
		 * The plugin argument is ignored, while Bukkit ties listeners to their plugin so they are
		 * dropped when it is disabled.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
		/**
		 * Returns the event for the caller to read, whereas Bukkit's callEvent returns nothing and
		 * orders handlers by priority.
		 */
		public <T> T callEvent(T event) throws Exception {
			for(Listener listener : listeners)
				for(Method method : listener.getClass().getMethods())
					if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			return event;
		}
	}

	public static class World {
		public long time;
		public boolean storm, thundering;
		public String getName() { return "world"; }
		public void setTime(long time) { this.time = time; }
		public void setStorm(boolean storm) { this.storm = storm; }
		public void setThundering(boolean thundering) { this.thundering = thundering; }
	}

	public static class Location {}
}
