/*
 * Handles /gm for players with syverio.gamemode: argument 0 switches the sender to survival and 1
 * to creative, each with a prefixed confirmation. Console senders, other arguments or any count
 * but one change nothing and get no reply.
 */
package syverio;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /gm 0 sets the sender to survival and /gm 1 to creative.
 */
public class GamemodeCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public GamemodeCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(p.hasPermission("syverio.gamemode") && args.length == 1) {
			if(args[0].equals("0")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(this.plugin.prefix + "Your gamemode was set to §csurvival");
			} else if(args[0].equals("1")) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(this.plugin.prefix + "Your gamemode was set to §ccreative");
			}
		}
		// Returning true even for bad input keeps Bukkit from printing the command's usage text.
		return true;
	}

}
