// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	
	static int lastId;
	static HashMap<Integer, Bukkit> tasks = new HashMap<Integer, Bukkit>();
	Runnable run;
	long wait, period;
	
	/**
	 * Each call returns a new object that holds one task, unlike Bukkit, which returns one shared
	 * scheduler.
	 */
	public static Bukkit getScheduler() {
		return new Bukkit();
	}
	
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable run, long delay) {
		return scheduleSyncRepeatingTask(plugin, run, delay, 0);
	}
	
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable run, long delay, long period) {
		this.run = run;
		wait = Math.max(delay, 1);
		this.period = period;
		tasks.put(++lastId, this);
		return lastId;
	}
	
	public void cancelTask(int id) {
		tasks.remove(id);
	}
	
	/**
	 * Tasks run only when this is called, not on a server clock.
	 */
	public static void runTicks(int ticks) {
		for(int i = 0; i < ticks; i++) {
			for(Integer id : new ArrayList<Integer>(tasks.keySet())) {
				Bukkit task = tasks.get(id);
				if(--task.wait == 0) {
					task.wait = task.period;
					if(task.period == 0) {
						tasks.remove(id);
					}
					task.run.run();
				}
			}
		}
	}
	
	public static void main(String[] args) throws Exception {
		String yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).newInstance();
		plugin.onEnable();
		Player player = new Player();
		player.op = args.length > 0;
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String name = words[0].replaceFirst("/", "");
			if(yml.contains("\n  " + name + ":")
					&& !plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage("/" + name);
			}
		}
		while(!tasks.isEmpty()) {
			runTicks(1);
		}
		plugin.onDisable();
	}
}
