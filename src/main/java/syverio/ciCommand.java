/*
 * Handles /ci for senders with syverio.ci: with no argument the sender's inventory is cleared,
 * otherwise that of the online player named first. The target is told who cleared it.
 */
package syverio;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ci clears the sender's inventory, /ci <player> that of the named online player.
 */
public class ciCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public ciCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.ci")) {
			Player target = args.length == 0 ? p : Bukkit.getPlayer(args[0]);
			if(target == null) {
				// Only reachable after a name was given, since with no arguments the target is the
				// sender itself, so args[0] cannot be out of range.
				p.sendMessage(this.plugin.prefix + "§c" + args[0] + " §bis not online");
			} else {
				target.getInventory().clear();
				target.sendMessage(this.plugin.prefix + "Your inventory was cleared by §c" + p.getName());
			}
		}
		return true;
	}

}
