/*
 * Handles /tpall: a player with syverio.tpall teleports every online player, the sender included,
 * to the sender's location, messaging each one first.
 */
package syverio;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPallCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public TPallCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.tpall")) {
			// The sender's location is read again on each pass. The sender is in the list too and
			// is moved onto their own spot.
			for(Player online : Bukkit.getOnlinePlayers()) {
				online.sendMessage(this.plugin.prefix + "You was teleported to §c" + p.getName());
				online.teleport(p.getLocation());
			}
		return true;
		}
		// Reached by non-players and by players without the permission, who get no message.
		return true;
	}

}
