/*
 * Bukkit plugin whose player-only commands heal and feed, teleport the player back after a delay,
 * stash and restore inventory contents in memory, and run a countdown that ends in survival mode.
 * The inventory map and the countdown fields are shared by all players, so any new countdown
 * cancels the running one.
 */
package de.Jalronia.main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	// Stored inventories, keyed by player name
	HashMap<String, ItemStack[]> inventory = new HashMap<String, ItemStack[]>();

	
	/**
	 * Each tick decrements before printing, so starting from 11 the messages run 10 down to 0 and
	 * the twelfth tick switches game mode.
	 */
	int seconds = 11;
	
	
	// Task id of the repeating countdown task
	int countdown;
	
	@Override
	public void onEnable() {
		System.out.println("§2Plugin erfolgreich aktiviert!");
	}
	
	@Override
	public void onDisable() {
		System.out.println("§cPlugin wurde deaktiviert!");
	}
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage message.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("info")) {
			p.sendMessage("§7[§3Info§7] §bDer Server gehört MaxMuster!");
			
			if(p.isOp()) {
				p.setHealth(20);
				p.setFoodLevel(20);
				p.sendMessage("§7[§3Info§7] §bDu hast nun wieder volle Herzen und keinen Hunger mehr!");
			}
			return true;
		}
		
		// A non-op matches no later check and ends at false.
		if(cmd.getName().equalsIgnoreCase("heal") && p.isOp()) {
			p.setFoodLevel(20);
			p.setHealth(20);
			p.sendMessage("§7[§3Info§7] §bDu hast nun wieder volle Herzen und keinen Hunger mehr!");
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("feed")) {
			p.setFoodLevel(20);
			p.sendMessage("§7[§3Info§7] §bDu hast nun keinen Hunger mehr!");
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("back")) {
			final Location loc = p.getLocation();
			p.sendMessage("§7[§3Info§7] §bIn 5 Sekunden wirst du zurückgeportet!");
			// 100 ticks is five seconds at 20 ticks per second, and loc is captured now, so the
			// player returns to where the command was typed.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					p.teleport(loc);
					p.sendMessage("§7[§3Info§7] §bDu wurdest zurückgeportet!");
				}
				
			}, 100);
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("inv") && args.length > 0) {
			// A second stash while one is stored is refused and falls through to false, which
			// keeps the stored items from being overwritten.
			if(args[0].equalsIgnoreCase("weg") && !inventory.containsKey(p.getName())) {
				p.sendMessage("§7[§3Info§7] §bDein Inventar wurde verstaut!");
				inventory.put(p.getName(), p.getInventory().getContents());
				p.getInventory().clear();
				return true;
			}
			
			if(args[0].equalsIgnoreCase("holen")) {
				p.sendMessage("§7[§3Info§7] §bHier hast du dein Inventar wieder!");
				// Removing the entry lets the player stash again; with nothing stored, the message
				// is still sent and the inventory is left unchanged.
				ItemStack[] contents = inventory.remove(p.getName());
				if(contents != null) {
					p.getInventory().setContents(contents);
				}
				return true;
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("countdown")) {
			p.sendMessage("§7[§3Info§7] §bDer Countdown hat gestartet!");
			// Only one task id is kept, so the previous countdown must be stopped before the new
			// id overwrites it.
			Bukkit.getScheduler().cancelTask(countdown);
			seconds = 11;
			
			countdown = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
				
				@Override
				public void run() {
					if(seconds != 0) {
						seconds--;
						p.sendMessage("§7[§3Info§7] §bNoch §e" + seconds + " §bSekunden!");
						
					} else {
						p.sendMessage("§7[§3Info§7] §bDein Spielmodus wurde geändert!");
						p.setGameMode(GameMode.SURVIVAL);
						// The task stops itself through the stored id once zero is reached.
						Bukkit.getScheduler().cancelTask(countdown);
					}
					
				}
				
			}, 0, 20);
			
			return true;
		}
		return false;
	}
	
}
