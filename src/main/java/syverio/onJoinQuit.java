/*
 * Suppresses the join or quit broadcast while config.DisableJoinMessage or
 * config.DisableQuitMessage is true. Each switch is read per event, so a change applies to the
 * next join or quit; the constructor registers the listener.
 */
package syverio;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Hides the join and quit messages while their config switches are on.
 */
public class onJoinQuit implements Listener {

	private BukkitPlugin plugin;

	public onJoinQuit(BukkitPlugin plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if(this.plugin.getConfig().getBoolean("config.DisableJoinMessage")) {
			// A null message means nothing is broadcast, not an empty line.
			e.setJoinMessage(null);
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		if(this.plugin.getConfig().getBoolean("config.DisableQuitMessage")) {
			e.setQuitMessage(null);
		}
	}

}
