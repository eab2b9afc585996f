/*
 * Builds one shared 54-slot admin menu and carries out whatever a player clicks in it. The static
 * block fills the menu once when the class loads: a header item at top-row slots 0, 2, 4 and 6,
 * each above a column of options for time, weather, game mode or difficulty. Heal, fly and vanish
 * fill the right-hand column, with Close at slot 8. The click handler picks its action by the
 * clicked item's material, not its slot, so each material in the menu has to stay unique. Each
 * action runs on the clicking player or that player's world, cancels the click so the item never
 * moves, and closes the menu.
 */
package net.torrilor.inventories;

import java.util.ArrayList;
import java.util.List;

import net.torrilor.Main;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventories implements Listener{
	/**
	 * Set by each constructor call, so the last-built instance wins; static because the menu and
	 * its setup are static.
	 */
	public static Main plugin;
	
	public Inventories(Main plugin) {
		Inventories.plugin = plugin;
	}
	
	/**
	 * A single inventory shared by every player who opens it; the click handler recognises it by
	 * comparing against this object.
	 */
	public static Inventory tools = Bukkit.createInventory(null, 54, "§5§lUltra§6§lTools");
	
	static {

		
		// One lore list reused for every item: it is filled, passed to setName, then cleared
		// before the next item.
		List<String> ls = new ArrayList<String>();
		/*
		 * Times
		 */
		tools.setItem(0, setName(new ItemStack(Material.WATCH,1), "§7§lTime", ls));
		// The Time header above was set while the list was still empty, so headers carry no lore.
		ls.add("§7Set the time at Dawn!"); //dawn
		tools.setItem(18, setName(new ItemStack(Material.REDSTONE,1), "§6Dawn", ls));
		ls.clear();
		ls.add("§7Set the time at Midday!"); //day
		tools.setItem(27, setName(new ItemStack(Material.GLOWSTONE_DUST,1), "§eMidday", ls));
		ls.clear();
		ls.add("§7Set the time at Evening!"); //dusk
		tools.setItem(36, setName(new ItemStack(Material.SUGAR,1), "§7Evening", ls));
		ls.clear();
		ls.add("§7Set the time at Midnight!"); //night
		tools.setItem(45, setName(new ItemStack(Material.SULPHUR,1), "§8Midnight", ls));
		ls.clear();
		/*
		 * Weather
		 */
		tools.setItem(2, setName(new ItemStack(Material.BLAZE_POWDER,1), "§7§lWeather", ls));
		ls.clear();
		ls.add("§7Change the Weather to Sun!"); //sun
		tools.setItem(20, setName(new ItemStack(Material.GOLD_NUGGET,1), "§6Sun", ls));
		ls.clear();
		ls.add("§7Change the Weather to Rain!"); //rain
		tools.setItem(29, setName(new ItemStack(Material.GHAST_TEAR,1), "§7Rain", ls));
		ls.clear();
		ls.add("§7Change the Weather to Thunder!"); //thunder
		tools.setItem(38, setName(new ItemStack(Material.FLINT,1), "§8Thunder", ls));
		ls.clear();
		/*
		 * Gamemodes
		 */
		tools.setItem(4, setName(new ItemStack(Material.EGG,1), "§7§lGamemode", ls));
		ls.clear();
		ls.add("§7Change your Gamemode to Creative!"); //gm1
		tools.setItem(22, setName(new ItemStack(Material.GRASS,1), "§6Creative", ls));
		ls.clear();
		ls.add("§7Change your Gamemode to Survival!"); //gm0
		tools.setItem(31, setName(new ItemStack(Material.WORKBENCH,1), "§cSurvival", ls));
		ls.clear();
		ls.add("§7Change your Gamemode to Adventure!"); //gm2
		tools.setItem(40, setName(new ItemStack(Material.CHEST,1), "§9Adventure", ls));
		ls.clear();
		/*
		 * Difficulty
		 */
		tools.setItem(6, setName(new ItemStack(Material.SKULL_ITEM,1), "§7§lDifficulty", ls));
		ls.clear();
		ls.add("§7Change the Difficulty to Peaceful!"); //peaceful 
		tools.setItem(24, setName(new ItemStack(Material.WOOD_SWORD,1), "§2Peaceful", ls));
		ls.clear();
		ls.add("§7Change the Difficulty to Easy!"); //easy
		tools.setItem(33, setName(new ItemStack(Material.STONE_SWORD,1), "§6Easy", ls));
		ls.clear();
		ls.add("§7Change the Difficulty to Normal!"); //normal
		tools.setItem(42, setName(new ItemStack(Material.IRON_SWORD,1), "§cNormal", ls));
		ls.clear();
		ls.add("§7Change the Difficulty to Hard!"); //hard
		tools.setItem(51, setName(new ItemStack(Material.DIAMOND_SWORD,1), "§4Hard", ls));
		ls.clear();
		
		ls.add("§7Heal yourself!");
		tools.setItem(26, setName(new ItemStack(Material.GRILLED_PORK,1), "§aHeal", ls));
		ls.clear();
		
		ls.add("§7Enable the Fly Mode!");
		tools.setItem(35, setName(new ItemStack(Material.FEATHER,1), "§8Fly", ls));
		ls.clear();
		
		ls.add("§7Enable the Vanish Mode!");
		tools.setItem(44, setName(new ItemStack(Material.POTION,1), "§9Vanish", ls));
		ls.clear();
		
		ls.add("§7Close the Menu!");
		tools.setItem(8, setName(new ItemStack(Material.ENDER_PEARL,1), "§cClose", ls));
		ls.clear();

	}
	
	/**
	 * HIGHEST priority runs this late among other listeners, so its cancel applies after theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClick(InventoryClickEvent event) {
		// getWhoClicked gives a HumanEntity; the cast assumes a Player clicked.
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		Inventory inventory = event.getInventory();
			// Clicks in any other inventory pass through untouched.
			if(inventory.equals(tools)) {
				// Raw slots 0 to 53 are the menu and 54 upward are the player's own inventory, so
				// clicks below the menu and clicks on empty slots are cancelled and do nothing.
				if(clicked == null || event.getRawSlot() >= inventory.getSize()) {
					event.setCancelled(true);
				} else if(clicked.getType() == Material.GLOWSTONE_DUST) {
					// World time counts in ticks, 24000 per day, so 6000 is noon, 13000 evening
					// and 18000 midnight.
					player.getWorld().setTime(6000);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§eTime set to Midday!");
				} else if(clicked.getType() == Material.REDSTONE) {
					// Tick 0 is the start of the day cycle, shown here as dawn.
					player.getWorld().setTime(0);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§6Time set to Dawn!");
				} else if(clicked.getType() == Material.SUGAR) {
					player.getWorld().setTime(13000);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§7Time set to Evening!");
				} else if(clicked.getType() == Material.SULPHUR) {
					player.getWorld().setTime(18000);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§8Time set to Midnight!");
				}
				else if(clicked.getType() == Material.GOLD_NUGGET) {
					// Sun clears both flags, so an active thunderstorm ends too.
					player.getWorld().setStorm(false);
					player.getWorld().setThundering(false);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§6It's Sunny now!");
				} else if(clicked.getType() == Material.GHAST_TEAR) {
					// Rain turns the storm on but forces thunder off, so choosing it during a
					// thunderstorm calms it.
					player.getWorld().setStorm(true);
					player.getWorld().setThundering(false);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§9It's Rainy now!");
				} else if(clicked.getType() == Material.FLINT) {
					// Thunder is only visible during a storm, so both flags are set.
					player.getWorld().setStorm(true);
					player.getWorld().setThundering(true);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§1It's Thundering!");
				} else if(clicked.getType() == Material.GRASS) {
					player.setGameMode(GameMode.CREATIVE);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§6Gamemode changed to Creative!");
				} else if(clicked.getType() == Material.WORKBENCH) {
					player.setGameMode(GameMode.SURVIVAL);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§cGamemode changed to Survival!");
				} else if(clicked.getType() == Material.CHEST) {
					player.setGameMode(GameMode.ADVENTURE);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§9Gamemode changed to Adventure!");
				} else if(clicked.getType() == Material.WOOD_SWORD) {
					player.getWorld().setDifficulty(Difficulty.PEACEFUL);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§2Difficulty changed to Peaceful!");
				} else if(clicked.getType() == Material.STONE_SWORD) {
					player.getWorld().setDifficulty(Difficulty.EASY);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§6Difficulty changed to Easy!");
				} else if(clicked.getType() == Material.IRON_SWORD) {
					player.getWorld().setDifficulty(Difficulty.NORMAL);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§cDifficulty changed to Normal!");
				} else if(clicked.getType() == Material.DIAMOND_SWORD) {
					player.getWorld().setDifficulty(Difficulty.HARD);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§4Difficulty changed to Hard!");
				} else if(clicked.getType() == Material.GRILLED_PORK) {
					// Resets health to 20 points and hunger to a full 20-point bar in one click.
					player.setHealth(20.0);
					player.setFoodLevel(20);
					event.setCancelled(true);
					player.closeInventory();
					player.sendMessage("§aYou have been Healed!");
				} else if(clicked.getType() == Material.FEATHER) {
					event.setCancelled(true);
					player.closeInventory();
					// Toggles on the current permission; turning it off also ends flight in
					// progress.
					if(player.getAllowFlight()) {
						player.setAllowFlight(false);
						player.setFlying(false);
						player.sendMessage("§8Fly Mode disabled!");
					} else {
						player.setAllowFlight(true);
						player.sendMessage("§8Fly Mode enabled!");
					}
				} else if(clicked.getType() == Material.POTION) {
					// Vanish state is tracked by player name in the shared static list in Main, so
					// it survives the menu closing.
					if(Main.vanished.contains(player.getName())) {
						// Shows the player again to everyone online at this moment.
						for(Player p : Bukkit.getServer().getOnlinePlayers()) {
							p.showPlayer(player);
						}
						player.sendMessage("§cVanish Mode Disabled!");
						Main.vanished.remove(player.getName());
					} else {
						// Hides the player only from players online at this moment.
						for(Player p : Bukkit.getServer().getOnlinePlayers()) {
							p.hidePlayer(player);
						}
						player.sendMessage("§9Vanish Mode Enabled!");
						player.sendMessage("§7You will continue seeing yourself, but nobody else will see you!");
						Main.vanished.add(player.getName());
					}
					event.setCancelled(true);
					player.closeInventory();
				} else if(clicked.getType() == Material.ENDER_PEARL) {
					event.setCancelled(true);
					player.closeInventory();
				}
				else
					event.setCancelled(true);
			}
	}
	
	/**
	 * Changes the given stack's meta and returns that same stack, so calls can be nested inside
	 * setItem; a null name or lore leaves that field as it was.
	 */
	private static ItemStack setName(ItemStack is, String name, List<String> lore){
		ItemMeta im = is.getItemMeta();
		if(name!=null) im.setDisplayName(name);
		if(lore!=null) im.setLore(lore);
		is.setItemMeta(im);
		return is;
	}

}
