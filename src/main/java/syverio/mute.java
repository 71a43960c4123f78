/*
 * Cancels every chat message while config.DisableChat is true and tells the speaker the chat is
 * muted. The switch is read on each message, so changes apply at once, and the constructor
 * registers the listener itself.
 */
package syverio;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Stops the chat while config.DisableChat is on.
 */
public class mute implements Listener {

	private BukkitPlugin plugin;

	public mute(BukkitPlugin plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if(this.plugin.getConfig().getBoolean("config.DisableChat")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(this.plugin.prefix + "The chat is §cmuted");
		}
	}

}
