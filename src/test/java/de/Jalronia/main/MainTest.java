/*
 * Runs Main's commands against the stub Player and scheduler. The tests check permission checks,
 * healing, feeding, the delayed teleport back, stored inventories and a timed game mode switch.
 * JUnit gives each test method a new Main and Player, but scheduled tasks sit in a static map that
 * all tests share.
 */
package de.Jalronia.main;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	
	Main main = new Main();
	Player p = new Player();
	
	/**
	 * The command name is also passed as the label.
	 */
	boolean type(String name, String... args) {
		return main.onCommand(p, new Command(name), name, args);
	}
	
	@Test
	public void healIsForOpsAndInfoHealsOps() {
		assertFalse(main.onCommand(new CommandSender() {}, null, null, null));
		assertFalse(type("heal"));
		assertEquals(0, p.health, 0);
		p.op = true;
		type("info");
		assertEquals(20, p.health, 0);
		assertEquals(20, p.foodLevel);
	}
	
	@Test
	public void feedFillsFood() {
		type("feed");
		assertEquals(20, p.foodLevel);
	}
	
	@Test
	public void backReturnsAfterFiveSeconds() {
		Location start = p.location;
		type("back");
		p.location = new Location();
		// Running 99 ticks and then 1 more means the teleport back must happen on tick 100, not
		// earlier.
		Bukkit.runTicks(99);
		assertNotSame(start, p.location);
		Bukkit.runTicks(1);
		assertSame(start, p.location);
	}
	
	@Test
	public void invStoresAndReturnsItems() {
		ItemStack[] items = {new ItemStack()};
		p.setContents(items);
		type("inv", "weg");
		// The second "weg" must not replace the items stored by the first one.
		type("inv", "weg");
		assertNull(p.getContents()[0]);
		type("inv", "holen");
		assertSame(items, p.getContents());
		// A second "holen" must not bring the same items back again.
		p.clear();
		type("inv", "holen");
		assertNull(p.getContents()[0]);
		assertFalse(type("inv"));
	}
	
	@Test
	public void countdownSwitchesModeAfterTenSecondsEachTime() {
		for(int i = 0; i < 2; i++) {
			p.gameMode = null;
			type("countdown");
			type("countdown");
			// Each of the two rounds runs 220 ticks and then 1 more, so the switch must come on
			// tick 221, even though "countdown" is typed twice.
			Bukkit.runTicks(220);
			assertNull(p.gameMode);
			Bukkit.runTicks(1);
			assertEquals(GameMode.SURVIVAL, p.gameMode);
		}
	}
}
