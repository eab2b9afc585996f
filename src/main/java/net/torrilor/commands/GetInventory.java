/*
 * Answers the menu command: a player gets the one static tools inventory opened, shared by every
 * player, while any other sender, such as the console, only gets a message saying players alone
 * can open it.
 */
package net.torrilor.commands;

import net.torrilor.Main;
import net.torrilor.inventories.Inventories;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class GetInventory implements CommandExecutor, Listener {

	public Main plugin;
	
	public GetInventory(Main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			((Player) sender).openInventory(Inventories.tools);
		} else {
			sender.sendMessage("§0[§6UT§0] §7Only a player can open the menu.");
		}
		return true;
	}
}
