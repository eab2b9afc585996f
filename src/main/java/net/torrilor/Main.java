package net.torrilor;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.torrilor.commands.CommandInfo;
import net.torrilor.commands.GetInventory;
import net.torrilor.inventories.Inventories;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; registers commands and menu listeners.
 */
public class Main extends JavaPlugin {

	/**
	 * The current version
	 */
	public double version = 0.3;
	/**
	 * The plugins logger
	 */
	protected Logger log;
	YamlConfiguration config;
	
	/**
	 * A new default logger
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * List of vanished players
	 */
	public static ArrayList<String> vanished = new ArrayList<>();
	
	@Override
	/**
	 * Runs on the enable of bukkit
	 *  Including Command Registry and Event Registry
	 */
	public void onEnable() {
		log = getLogger();
		log.info("========= !TORRILOR " + version + " ENABLED! =========");
		// Both command names must be declared in the plugin description, or getCommand returns
		// null here.
		getCommand("getinv").setExecutor(new GetInventory(this));
		getCommand("torrilor").setExecutor(new CommandInfo(this));
		
		// Event Registry
		this.getServer().getPluginManager().registerEvents(new Inventories(this), this); // General
		// A separate GetInventory instance from the /getinv executor, so they share no instance
		// fields.
		this.getServer().getPluginManager().registerEvents(new GetInventory(this), this); // Getinv stuff
	}
	
	@Override
	/**
	 * Runs when the plugin is disabled
	 */
	public void onDisable() {
		log.info("========= !TORRILOR " + version + " DISABLED! =========");

	}
}
