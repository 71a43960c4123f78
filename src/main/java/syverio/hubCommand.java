/*
 * While config.commands.hub is true, /hub asks the BungeeCord proxy to move the sending player to
 * the server named by config.hubServer. The request is a plugin message whose payload is two UTF
 * strings, Connect and then the server name, in that order.
 */
package syverio;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /hub sends the sender to config.hubServer through BungeeCord while config.commands.hub is on.
 */
public class hubCommand implements CommandExecutor {

	private BukkitPlugin plugin;

	public hubCommand(BukkitPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(this.plugin.getConfig().getBoolean("config.commands.hub")) {
			ByteArrayDataOutput out = ByteStreams.newDataOutput();
			out.writeUTF("Connect");
			out.writeUTF(this.plugin.getConfig().getString("config.hubServer"));
			// The BungeeCord channel must already be registered for outgoing messages, or the send
			// is rejected.
			p.sendPluginMessage(this.plugin, "BungeeCord", out.toByteArray());
		}
		return true;
	}

}
