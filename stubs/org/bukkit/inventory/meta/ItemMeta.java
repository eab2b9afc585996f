// A stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public void setDisplayName(String name) { displayName = name; }
	/**
	 * Bukkit accepts null, clearing lore.
	 */
	public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }
}
