// A stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private Server server;
	private Logger logger;
	private Map<String, PluginCommand> commands;

	public final void init(Server server, String name, Map<String, PluginCommand> commands) {
		this.server = server;
		this.logger = Logger.getLogger(name);
		this.commands = commands;
	}

	public Logger getLogger() { return logger; }
	/**
	 * Case-sensitive here; Bukkit lowercases the name first.
	 */
	public PluginCommand getCommand(String name) { return commands.get(name); }
	public Server getServer() { return server; }
	public void onEnable() {}
	public void onDisable() {}
}
