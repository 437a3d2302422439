// Stand-in for the Bukkit API; the player is also his own inventory.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	
	public boolean op;
	public double health;
	public int foodLevel;
	public Location location = new Location();
	public GameMode gameMode;
	ItemStack[] contents = {};
	
	public String getName() {
		return "Spieler";
	}
	
	public void sendMessage(String message) {
		System.out.println(message);
	}
	
	public boolean isOp() {
		return op;
	}
	
	/**
	 * This stub stores any value, whereas Bukkit throws IllegalArgumentException for health below
	 * zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
	
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public void teleport(Location location) {
		this.location = location;
	}
	
	public Player getInventory() {
		return this;
	}
	
	public ItemStack[] getContents() {
		return contents;
	}
	
	public void setContents(ItemStack[] contents) {
		this.contents = contents;
	}
	
	public void clear() {
		contents = new ItemStack[contents.length];
	}
	
	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}
}
