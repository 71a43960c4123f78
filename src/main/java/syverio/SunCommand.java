/*
 * Handles /sun for a player with syverio.weather.sun by clearing rain and thunder in the sender's
 * world.
 */
package syverio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SunCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public SunCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.weather.sun")) {
			p.sendMessage(this.plugin.prefix + "The weather was changed in §c" + p.getWorld().getName() + " §bto sunny");
			// Has the same weather effect as /day, which also sets the time.
			p.getWorld().setStorm(false);
			p.getWorld().setThundering(false);
		}
		return true;
	}

}
