// A stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final World world;
	private final Set<Player> hidden = new HashSet<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight, flying;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public String getName() { return name; }
	public World getWorld() { return world; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public GameMode getGameMode() { return gameMode; }
	/**
	 * Takes any value; Bukkit throws outside zero to max health.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getHealth() { return health; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public int getFoodLevel() { return foodLevel; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public boolean getAllowFlight() { return allowFlight; }
	/**
	 * Bukkit throws when flying without allow-flight.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	public boolean isFlying() { return flying; }
	public void showPlayer(Player player) { hidden.remove(player); }
	public boolean canSee(Player player) { return !hidden.contains(player); }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public void closeInventory() { openInventory = null; }
	/**
	 * Null when nothing is open; Bukkit always returns a view.
	 */
	public Inventory getOpenInventory() { return openInventory; }
	public Inventory getInventory() { return inventory; }

	public void hidePlayer(Player player) {
		if(player != this) hidden.add(player);
	}
}
