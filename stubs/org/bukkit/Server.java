// A stand-in for a Minecraft server running Bukkit: it loads the plugin that plugin.yml names,
// and its console types commands and clicks inventory slots as the players named on its command line.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, with a main method; in Bukkit, Server is an interface.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final World world = new World();

	public Server(String... names) {
		Bukkit.server = this;
		for(String name : names) players.add(new Player(name, world));
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public List<Player> getOnlinePlayers() { return players; }

	/**
	 * Reads plugin.yml, creates its main class, hands it the declared commands and enables it
	 */
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new PluginCommand());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) yml.get("name"), commands);
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Runs a command line, without its slash, as the sender
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null) sender.sendMessage("Unknown command: " + words[0]);
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Clicks a slot of the inventory the player has open, or past its end one of the player's own;
	 * an uncancelled click on the open inventory takes the item
	 */
	public InventoryClickEvent click(Player player, int slot) throws ReflectiveOperationException {
		Inventory inventory = player.getOpenInventory();
		if(inventory == null) throw new IllegalStateException(player.getName() + " has no inventory open");
		int size = inventory.getSize();
		if(slot < 0 || slot >= size + player.getInventory().getSize()) throw new IllegalArgumentException("No slot " + slot);
		// Raw slot size here is the player's own slot 0; in a Bukkit chest view it is
		// main-inventory slot 9, with the hotbar last.
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot, slot < size ? inventory.getItem(slot) : player.getInventory().getItem(slot - size));
		pluginManager.callEvent(event);
		// This only empties the slot; Bukkit would put the clicked item on the cursor.
		if(!event.isCancelled() && slot < size) inventory.setItem(slot, null);
		return event;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		if(args.length < 2) throw new IllegalArgumentException("Name two or more players");
		Server server = new Server(args);
		JavaPlugin plugin = server.load();
		Player player = server.players.get(0);
		Scanner console = new Scanner(System.in);
		String line;
		while(console.hasNextLine() && !(line = console.nextLine().trim()).equals("stop")) {
			try {
				if(line.startsWith("/")) server.dispatch(player, line.substring(1));
				else if(line.startsWith("click ")) System.out.println("Cancelled: " + server.click(player, Integer.parseInt(line.substring(6).trim())).isCancelled());
				else if(!line.isEmpty()) server.dispatch(System.out::println, line);
			} catch(RuntimeException e) {
				System.out.println(e.getMessage());
			}
			World w = server.world;
			System.out.println("World: time " + w.getTime() + ", storm " + w.hasStorm() + ", thundering " + w.isThundering() + ", difficulty " + w.getDifficulty());
			for(Player p : server.players) {
				List<String> unseen = new ArrayList<>();
				for(Player other : server.players) if(!p.canSee(other)) unseen.add(other.getName());
				Inventory open = p.getOpenInventory();
				System.out.println(p.getName() + ": " + p.getGameMode() + ", health " + p.getHealth() + ", food " + p.getFoodLevel() + ", allow-flight " + p.getAllowFlight()
						+ ", flying " + p.isFlying() + ", can't see " + unseen + ", open: " + (open == null ? "none" : open.getTitle()));
			}
		}
		plugin.onDisable();
	}
}
