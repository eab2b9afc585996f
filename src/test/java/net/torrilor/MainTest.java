/*
 * Drives the plugin end to end on the stub server: each test loads it with two players, runs
 * commands as a player or as a console that collects replies in a list, clicks menu slots, then
 * checks state such as the world, Steve or the vanished set.
 */
package net.torrilor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.torrilor.inventories.Inventories;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	private Server server;
	private Player steve, alex;
	private World world;
	private final List<String> console = new ArrayList<>();

	@Before
	public void load() throws Exception {
		// Main.vanished is static and outlives each server, so a name left by an earlier test
		// would break the vanish checks.
		Main.vanished.clear();
		server = new Server("Steve", "Alex");
		server.load();
		// Players keep the order given: Steve is 0, Alex 1.
		steve = server.getOnlinePlayers().get(0);
		alex = server.getOnlinePlayers().get(1);
		world = steve.getWorld();
	}

	/**
	 * Opens the menu with /getinv and clicks a button, which must cancel the click and close the menu
	 */
	private void press(int slot) throws Exception {
		server.dispatch(steve, "getinv");
		assertTrue(server.click(steve, slot).isCancelled());
		assertNull(steve.getOpenInventory());
	}

	@Test
	public void torrilorShowsTheVersion() {
		// CommandSender has one method, so console::add is a sender that stores each reply.
		server.dispatch(console::add, "torrilor");
		assertTrue(console.get(0).contains("version §60.3"));
	}

	@Test
	public void getinvOpensTheMenuToAPlayerAndAnswersTheConsole() {
		server.dispatch(console::add, "getinv");
		assertEquals(1, console.size());
		server.dispatch(steve, "getinv");
		assertSame(Inventories.tools, steve.getOpenInventory());
	}

	@Test
	public void timeButtons() throws Exception {
		// Time starts at 0, so 6000 comes first to make the press on 18 visible; these buttons run
		// down one column, 9 slots per row.
		press(27);
		assertEquals(6000, world.getTime());
		press(18);
		assertEquals(0, world.getTime());
		press(36);
		assertEquals(13000, world.getTime());
		press(45);
		assertEquals(18000, world.getTime());
	}

	@Test
	public void weatherButtons() throws Exception {
		// Each press changes the state left by the one before, so a button that did nothing fails.
		press(38);
		assertTrue(world.hasStorm() && world.isThundering());
		press(29);
		assertTrue(world.hasStorm() && !world.isThundering());
		press(20);
		assertFalse(world.hasStorm() || world.isThundering());
	}

	@Test
	public void gameModeButtons() throws Exception {
		press(22);
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		press(31);
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
		press(40);
		assertEquals(GameMode.ADVENTURE, steve.getGameMode());
	}

	@Test
	public void difficultyButtons() throws Exception {
		press(24);
		assertEquals(Difficulty.PEACEFUL, world.getDifficulty());
		press(33);
		assertEquals(Difficulty.EASY, world.getDifficulty());
		press(42);
		assertEquals(Difficulty.NORMAL, world.getDifficulty());
		press(51);
		assertEquals(Difficulty.HARD, world.getDifficulty());
	}

	@Test
	public void healButton() throws Exception {
		// Both start at 20, so they are lowered to make the refill show.
		steve.setHealth(4);
		steve.setFoodLevel(3);
		press(26);
		assertEquals(20, steve.getHealth(), 0);
		assertEquals(20, steve.getFoodLevel());
	}

	@Test
	public void flyButtonTurnsFlyOnThenOff() throws Exception {
		press(35);
		assertTrue(steve.getAllowFlight());
		// Flying is turned on so the second press must clear it too, not only allow-flight.
		steve.setFlying(true);
		press(35);
		assertFalse(steve.getAllowFlight() || steve.isFlying());
	}

	@Test
	public void vanishButtonHidesThenShows() throws Exception {
		press(44);
		assertFalse(alex.canSee(steve));
		assertTrue(Main.vanished.contains("Steve"));
		press(44);
		assertTrue(alex.canSee(steve));
		assertTrue(Main.vanished.isEmpty());
	}

	@Test
	public void headerEmptySlotAndOwnItemDoNothingAndCloseCloses() throws Exception {
		server.dispatch(steve, "getinv");
		assertTrue(server.click(steve, 0).isCancelled());
		assertTrue(server.click(steve, 1).isCancelled());
		steve.getInventory().setItem(0, new ItemStack(Material.GLOWSTONE_DUST, 1));
		assertTrue(server.click(steve, 54).isCancelled());
		assertEquals(0, world.getTime());
		// The stub server empties a menu slot on any uncancelled click, so the header still being
		// there shows the clicks were blocked.
		assertNotNull(Inventories.tools.getItem(0));
		assertSame(Inventories.tools, steve.getOpenInventory());
		press(8);
	}
}
