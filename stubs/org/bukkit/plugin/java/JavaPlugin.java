// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;

public abstract class JavaPlugin implements CommandExecutor {

	public static final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
	final Map<String, Command> commands = new HashMap<>();
	final File file = new File("plugins/" + getName() + "/config.yml");
	YamlConfiguration config;

	public Command getCommand(String name) {
		return description.isConfigurationSection("commands." + name) ? commands.computeIfAbsent(name, n -> new Command(n, this)) : null;
	}

	public JavaPlugin getDescription() { return this; }
	public String getName() { return description.getString("name"); }
	public String getVersion() { return description.getString("version"); }
	public List<String> getAuthors() { return description.getStringList("authors"); }

	public YamlConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, no defaults are taken from a config.yml inside the jar.
	 */
	public void reloadConfig() { config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration(); }

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			getConfig().save(file);
		} catch(IOException e) {
			// Bukkit logs this failure instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {}
}
