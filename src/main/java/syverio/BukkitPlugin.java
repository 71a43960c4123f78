/*
 * Sets the plugin up: on enable it binds one executor object per command name, creates the
 * listener objects, prepares the config file and opens the outgoing BungeeCord plugin channel.
 * Every executor and listener gets this plugin instance, which exposes the shared chat prefix, the
 * config and the ping helper. The /syverio command itself is handled here: with no arguments it
 * prints help, with one argument it reloads the config or toggles the chat mute flag.
 */
package syverio;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitPlugin extends JavaPlugin {
	
    @Override
    public void onEnable() {
    	registerCommands();
    	registerEvents();
    	this.initConfig();
    	// The plugin may only send plugin messages on the BungeeCord channel after registering it
    	// as outgoing.
    	Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
    }
    
    /**
     * Rereads the file and adds defaults. copyDefaults(true) then copies any key missing from the
     * file into the live config, and saveConfig writes it back. Values already set are kept and
     * absent keys are filled in.
     */
    public void initConfig() {
		this.reloadConfig();
		this.getConfig().options().header("developed by Sam Quill | Changing prefix need full reload/restart | Don't use any formatting codes");
		this.getConfig().addDefault("config.prefix", "SyveRio");
		this.getConfig().addDefault("config.commands.ping", false);
		this.getConfig().addDefault("config.commands.hub", false);
		this.getConfig().addDefault("config.DisableJoinMessage", false);
		this.getConfig().addDefault("config.DisableQuitMessage", false);
		this.getConfig().addDefault("config.DisableChat", false);
		this.getConfig().addDefault("config.hubServer", "lobby");
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }
    
    /**
     * Writes the in-memory config to disk before rereading it, so a value set just before survives
     * the reload instead of being discarded.
     */
    public void saveAndReloadConfig() {
		this.saveConfig();
		this.reloadConfig();
	}
    
    /**
     * Built once when the plugin object is constructed, so later reloads or edits of config.prefix
     * do not change it. Falls back to SyveRio when the key is absent.
     */
    public String prefix = "§7[§c" + this.getConfig().getString("config.prefix", "SyveRio") + "§7]§b ";
    
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    	// Console and other non-player senders get no reply. Returning true on every path keeps
    	// Bukkit from printing the usage text.
    	if(!(sender instanceof Player)) return true;
    	Player p = (Player) sender;
    	// Players lacking syverio.admin get no message either.
    	if(cmd.getName().equalsIgnoreCase("syverio") && p.hasPermission("syverio.admin")) {
    		if(args.length == 0) {
    			p.sendMessage("§b--------------------------"); 
    			p.sendMessage("§4" + this.getDescription().getName() + " v" + this.getDescription().getVersion() + " by " + this.getDescription().getAuthors()); 
    			p.sendMessage(prefix + "Commands:"); 
    			p.sendMessage(prefix + "/gm <§c0§b>/<§c1§b> §5- §bChange your §cgamemode"); 
    			p.sendMessage(prefix + "/day §5- §bMake it §cday"); 
    			p.sendMessage(prefix + "/night §5- §bMake it §cnight"); 
    			p.sendMessage(prefix + "/sun §5- §bChange the weather to §csunny");
    			p.sendMessage(prefix + "/rain §5- §bChange the weather to §crainy");
    			p.sendMessage(prefix + "/storm §5- §bChange the weather to §cstormy");
    			p.sendMessage(prefix + "/tpall §5- §bTeleport all players to §cyou");
    			p.sendMessage(prefix + "/heal §5- §cHeal §byourself §cor §bother players");
    			p.sendMessage(prefix + "/ci §5- §bClear you or other players §cinventory");
    			p.sendMessage("");
    			p.sendMessage(prefix + "/syverio <§creload§b>/<§cmute§b> "); 
    			p.sendMessage("§b--------------------------");
    		} else if(args.length == 1) {
    			if(args[0].equalsIgnoreCase("reload")) {
    				// Rereads the file from disk, dropping unsaved in-memory changes. The cached
    				// prefix is not rebuilt.
    				this.reloadConfig();
    				p.sendMessage(prefix + "config reloaded");
    			} else if(args[0].equalsIgnoreCase("mute")) {
    				// Toggles config.DisableChat: true becomes false, and false or missing becomes
    				// true. The new value is then saved to disk.
    				if(getConfig().getBoolean("config.DisableChat")) {
    					this.getConfig().set("config.DisableChat", false);
    					saveAndReloadConfig();
    					p.sendMessage(prefix + "Chat is now unmuted");
    				} else if(!getConfig().getBoolean("config.DisableChat")) {
    					this.getConfig().set("config.DisableChat", true);
    					saveAndReloadConfig();
    					p.sendMessage(prefix + "Chat is now muted");
    				}
    			}
    		}
    	}
    	return true;
    }
    
    public void registerCommands() {
		// Each name must be declared in the plugin description. getCommand returns null for an
		// undeclared name, and setExecutor would then throw.
		GamemodeCommand cGamemodeCommand = new GamemodeCommand(this);
		this.getCommand("gm").setExecutor(cGamemodeCommand);
		DayCommand cDayCommand = new DayCommand(this);
		this.getCommand("day").setExecutor(cDayCommand);
		NightCommand cNightCommand = new NightCommand(this);
		this.getCommand("night").setExecutor(cNightCommand);
		TPallCommand cTPallCommand = new TPallCommand(this);
		this.getCommand("tpall").setExecutor(cTPallCommand);
		SunCommand cSunCommand = new SunCommand(this);
		this.getCommand("sun").setExecutor(cSunCommand);
		RainCommand cRainCommand = new RainCommand(this);
		this.getCommand("rain").setExecutor(cRainCommand);
		StormCommand cStormCommand = new StormCommand(this);
		this.getCommand("storm").setExecutor(cStormCommand);
		HealCommand cHealCommand = new HealCommand(this);
		this.getCommand("heal").setExecutor(cHealCommand);
		ciCommand cciCommand = new ciCommand(this);
		this.getCommand("ci").setExecutor(cciCommand);
		pingCommand cpingCommand = new pingCommand(this);
		this.getCommand("ping").setExecutor(cpingCommand);
		hubCommand chubCommand = new hubCommand(this);
		this.getCommand("hub").setExecutor(chubCommand);
    }
    
    public void registerEvents() {
    	// Both objects are constructed with this plugin and not kept here.
    	new onJoinQuit(this);
    	new mute(this);
    }
    
    /**
     * Casts to the 1.8 R3 server implementation and reads the handle's ping field, the connection
     * latency in milliseconds. A Player from any other implementation fails the cast.
     */
    public Integer getPing(Player p) {
        return ((CraftPlayer)p).getHandle().ping;
    }
    
}
