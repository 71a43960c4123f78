/*
 * Handles /night for a player with syverio.time.night by setting the sender's world time to 13000
 * ticks, leaving the weather untouched.
 */
package syverio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NightCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public NightCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.time.night")) {
			p.sendMessage(this.plugin.prefix + "The time in §c" + p.getWorld().getName() + " §bwas set to night");
			// On the 24000-tick day cycle, 13000 is the start of night.
			p.getWorld().setTime(13000);
			}
		return true;
	}

}
