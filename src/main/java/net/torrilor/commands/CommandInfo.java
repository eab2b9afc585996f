/*
 * Answers the torrilor command by sending the sender two chat lines: the plugin's version and
 * supported server range, then the credit line.
 */
package net.torrilor.commands;

import net.torrilor.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandInfo implements CommandExecutor {

	public Main plugin;
	
	public CommandInfo(Main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The label is the alias typed; any other alias still returns true without sending
		// anything.
		if(label.equalsIgnoreCase("torrilor")) {
			sender.sendMessage("§0[§6UT§0] §7TorriLor version §6" + plugin.version + " §7for CraftBukkit/SpigotMC §61.7§7-§61.8");
			sender.sendMessage("§0[§6UT§0] §7Coded by §6exampledev§7.");
		}
	return true;
	}
}
