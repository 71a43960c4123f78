/*
 * Handles /storm for a player with syverio.weather.storm by turning on both rain and thunder in
 * the sender's world.
 */
package syverio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StormCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public StormCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-players and players without the permission get no reply, and true is returned either
		// way.
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.weather.storm")) {
			p.sendMessage(this.plugin.prefix + "The weather was changed in §c" + p.getWorld().getName() + " §bto stormy");
			p.getWorld().setStorm(true);
			p.getWorld().setThundering(true);
		}
		return true;
	}

}
