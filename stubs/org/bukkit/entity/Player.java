// Stands in for Bukkit's online player, and in sendPluginMessage for the BungeeCord proxy.
package org.bukkit.entity;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Bukkit.Location;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {

	final String name;
	final boolean op;
	public Location location = new Location();
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public final List<String> inventory = new ArrayList<>(), messages = new ArrayList<>();
	public String server;

	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return op; }
	public Bukkit.World getWorld() { return Bukkit.world; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	/**
	 * Accepts any value, while Bukkit throws IllegalArgumentException outside zero to the maximum
	 * health.
	 */
	public void setHealth(double health) { this.health = health; }
	public List<String> getInventory() { return inventory; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if(!Bukkit.getMessenger().outgoing.contains(channel)) throw new IllegalArgumentException(channel + " is not registered as outgoing");
		ByteArrayDataInput in = ByteStreams.newDataInput(message);
		if(in.readUTF().equals("Connect")) {
			server = in.readUTF();
			System.out.println(name + " was sent to server " + server);
		}
	}
}
