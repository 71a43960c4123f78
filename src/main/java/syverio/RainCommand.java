/*
 * Handles /rain for a player with syverio.weather.rain: it turns thunder off and rain on in the
 * sender's world, then reports it.
 */
package syverio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RainCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public RainCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.weather.rain")) {
			p.sendMessage(this.plugin.prefix + "The weather was changed in §c" + p.getWorld().getName() + " §bto rainy");
			// Clearing thunder first turns an ongoing thunderstorm into plain rain.
			p.getWorld().setThundering(false);
			p.getWorld().setStorm(true);
		}
		return true;
	}

}
