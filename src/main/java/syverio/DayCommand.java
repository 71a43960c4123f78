/*
 * Handles /day for a player with syverio.time.day: it announces the change, sets the sender's
 * world time to 500 ticks and clears rain and thunder.
 */
package syverio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public DayCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.time.day")) {
			p.sendMessage(this.plugin.prefix + "The time in §c" + p.getWorld().getName() + " §bwas set to day");
			// World time runs over a 24000-tick day, so 500 falls early in the morning.
			p.getWorld().setTime(500);
			p.getWorld().setStorm(false);
			p.getWorld().setThundering(false);
			}
		return true;
	}

}
