/*
 * While config.commands.ping is true, /ping replies to the sending player with the plugin's
 * getPing value in milliseconds. With the switch off, or for a console sender, nothing is sent.
 */
package syverio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ping tells the sender its ping while config.commands.ping is on.
 */
public class pingCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public pingCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(this.plugin.getConfig().getBoolean("config.commands.ping")) {
			p.sendMessage(this.plugin.prefix + "Your ping is §c" + this.plugin.getPing(p) + "ms");
		}
		return true;
	}

}
