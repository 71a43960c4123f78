/*
 * Handles /heal for senders with syverio.heal, healing the sender or the online player named by
 * the first argument. Health is set to 20 and the target is told who healed it.
 */
package syverio;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /heal heals the sender, /heal <player> the named online player.
 */
public class HealCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public HealCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.heal")) {
			// Only the first argument is read; any further ones are ignored.
			Player target = args.length == 0 ? p : Bukkit.getPlayer(args[0]);
			if(target == null) {
				// args[0] exists here, because with no arguments the target is the sender, who is
				// never null.
				p.sendMessage(this.plugin.prefix + "§c" + args[0] + " §bis not online");
			} else {
				target.setHealth(20);
				target.sendMessage(this.plugin.prefix + "You were healed by §c" + p.getName());
			}
		}
		return true;
	}

}
