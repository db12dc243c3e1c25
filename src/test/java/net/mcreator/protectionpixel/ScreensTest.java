/*
 * Drives the mod's GUIs mostly through the shared GameHost, as a player would: give and use an
 * item, tick, put, move, take and click slots and widgets, press keys, and read the draw lines
 * that render returns. Each test starts from a new world and sets installed parts through the
 * player variables from Play. It then checks both the server menu slots and the client screen, so
 * most steps depend on tick order. The exoskeleton terminal opens on the twentieth tick after use,
 * while its slots are written back into the variables on a later tick or on closing.
 */
package net.mcreator.protectionpixel;

import static net.mcreator.protectionpixel.Play.engine;
import static net.mcreator.protectionpixel.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.client.gui.HeadguiScreen;
import net.mcreator.protectionpixel.client.gui.LegguiScreen;
import net.mcreator.protectionpixel.client.gui.PlaterepairScreen;
import net.mcreator.protectionpixel.client.gui.ReactorScreen;
import net.mcreator.protectionpixel.client.gui.ZongScreen;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.lwjgl.glfw.GLFW;

/** The Zong terminal, its head and leg panels, the reactor and plate repair, as screens the host opens. */
class ScreensTest {
	private final GameHost host = GameHost.get();

	@BeforeEach
	void fresh() {
		// Each test needs its own world, since the tests install parts, fill slots and leave
		// screens open.
		host.newWorld();
	}

	/**
	 * Gives null rather than throwing when the stack offers no item handler.
	 */
	private static IItemHandler handler(ItemStack stack) {
		return stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	private static ItemStack coal(int n) {
		return new ItemStack(Items.f_42413_, n);
	}

	private ItemStack slot(int i) {
		return host.serverPlayer.f_36096_.f_38839_.get(i).m_7993_();
	}

	/**
	 * Matches by substring, so the parts are chosen not to overlap: "active.png" does not match
	 * "activebar.png", and "steam.png" does not match "steam2.png".
	 */
	private static long count(List<String> draws, String part) {
		return draws.stream().filter(d -> d.contains(part)).count();
	}

	/**
	 * Looks only at the main inventory list f_35974_ and compares items by identity, ignoring
	 * count and tag.
	 */
	private boolean holds(Item item) {
		return host.serverPlayer.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == item);
	}

	/** Installs an engine and a motor interface, right-clicks the skeleton and waits the 20 ticks. */
	private ZongScreen openZong(ItemStack engine, ItemStack motor) {
		// The parts go straight into the server player's variables, so they count as installed
		// before the terminal opens.
		vars(host.serverPlayer).powerslot = engine;
		vars(host.serverPlayer).motorinterface = motor;
		host.give(new ItemStack(ProtectionPixelModItems.STEAMECTOSKELETON.get()));
		host.use(InteractionHand.MAIN_HAND);
		// Twenty ticks is the exact delay; the first test shows the screen is still null after 19.
		host.tick(20);
		return (ZongScreen) host.screen();
	}

	@Test
	void zongTerminalOpensRefilledAndDraws() {
		Item wing = ProtectionPixelModItems.MANEUVERINGWING.get();
		vars(host.serverPlayer).powerslot = engine(coal(1), coal(3));
		vars(host.serverPlayer).motorinterface = new ItemStack(wing, 2);
		host.give(new ItemStack(ProtectionPixelModItems.STEAMECTOSKELETON.get()));
		host.use(InteractionHand.MAIN_HAND);
		// Using the skeleton marks chest, not leg, in the held item's tag at once, before any
		// tick.
		assertTrue(host.serverPlayer.m_21205_().m_41783_().m_128471_("chest"));
		assertFalse(host.serverPlayer.m_21205_().m_41783_().m_128471_("leg"));
		host.tick(19);
		assertNull(host.screen());
		host.tick();
		assertTrue(host.screen() instanceof ZongScreen);
		assertEquals(ProtectionPixelModItems.POWERENGINE.get(), slot(1).m_41720_());
		// Only one wing shows in the motor slot although two are installed, and after Escape no
		// wing comes back to the inventory.
		assertEquals(1, slot(2).m_41613_());
		assertEquals(wing, slot(2).m_41720_());
		// One more tick after the screen opens is needed before the client variables read active
		// and steampower is set.
		host.tick();
		assertTrue(vars(host.clientPlayer).active);
		assertEquals(3, host.serverPlayer.getPersistentData().m_128459_("steampower"));
		ItemStack piece = new ItemStack(ProtectionPixelModItems.BREAKER_CHESTPLATE.get());
		assertTrue(host.put(0, piece));
		List<String> draws = host.render(0, 0);
		// The chest piece's hover name is drawn once as a text line, alongside one entity draw,
		// the active bar and the disassemble button.
		assertEquals(1, count(draws, "text \"" + piece.m_41611_().getString() + "\""), draws.toString());
		assertEquals(1, count(draws, "entity "));
		assertEquals(1, count(draws, "activebar.png"));
		assertEquals(1, count(draws, "imagebutton_disassemmble.png"));
		// Escape gives slot 0 back; the engine and motor interface stay installed.
		assertTrue(host.pressInScreen(GLFW.GLFW_KEY_ESCAPE));
		assertNull(host.screen());
		assertTrue(holds(ProtectionPixelModItems.BREAKER_CHESTPLATE.get()));
		assertFalse(holds(wing));
		assertEquals(wing, vars(host.serverPlayer).motorinterface.m_41720_());
	}

	@Test
	void engineMovedInAndClosedInOneTickStaysInstalled() {
		// Opens with nothing installed, then moves the given engine from menu slot 31, where the
		// test expects it to land, into the power slot and closes with no tick in between, so
		// closing itself has to store the engine.
		openZong(ItemStack.f_41583_, ItemStack.f_41583_);
		host.give(engine(coal(1)));
		assertTrue(host.move(31, 1));
		assertTrue(host.pressInScreen(GLFW.GLFW_KEY_ESCAPE));
		assertEquals(ProtectionPixelModItems.POWERENGINE.get(), vars(host.serverPlayer).powerslot.m_41720_());
		assertFalse(holds(ProtectionPixelModItems.POWERENGINE.get()));
	}

	@Test
	void zongHintsActiveBarAndSaving() {
		ZongScreen screen = openZong(engine(coal(2), coal(1)), ItemStack.f_41583_);
		AbstractWidget head = screen.renderables.get(0);
		// left and top are the terminal's origin, worked back from the head button; for example, a
		// head button at (400, 100) gives left 92 and top 113, which puts the power interface
		// hover point at (227, 203).
		int left = head.m_252754_() - 308, top = head.m_252907_() + 13;
		// Two fuel: the engine does not run.
		List<String> draws = host.render(left + 135, top + 90);
		assertEquals(0, count(draws, "activebar.png"));
		assertEquals(0, count(draws, "Power interface"));
		assertEquals(1, count(host.render(left + 265, top + 90), "Motor interface"));
		// Taking the engine out empties the power slot in the variables only after the next tick;
		// after that, hovering over the empty slot shows the hint.
		host.take(1);
		host.tick();
		assertTrue(vars(host.serverPlayer).powerslot.m_41619_());
		assertEquals(1, count(host.render(left + 135, top + 90), "Power interface"));
		// A single coal in the first engine slot does not light the bar.
		host.put(1, engine(coal(1)));
		assertEquals(0, count(host.render(0, 0), "activebar.png"));
		host.take(1);
		// The arguments fill the engine's handler slots in order, so the ninth, the second coal,
		// lands in slot 8, as the check after the next tick reads; together with a thruster in the
		// motor slot, this engine lights the bar.
		host.put(1, engine(coal(1), ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, coal(1)));
		host.put(2, new ItemStack(ProtectionPixelModItems.HEATPULSETHRUSTER.get()));
		assertEquals(1, count(host.render(left + 265, top + 90), "activebar.png"));
		assertEquals(0, count(host.render(left + 265, top + 90), "Motor interface"));
		host.tick();
		assertEquals(1, handler(vars(host.serverPlayer).powerslot).getStackInSlot(8).m_41613_());
		assertEquals(ProtectionPixelModItems.HEATPULSETHRUSTER.get(), vars(host.serverPlayer).motorinterface.m_41720_());
	}

	@Test
	void zongDisassemble() {
		openZong(engine(coal(1), coal(1)), new ItemStack(ProtectionPixelModItems.HOOKCANNON.get()));
		host.tick();
		assertTrue(vars(host.clientPlayer).active);
		// Widget 4 is the disassemble button: it returns both parts to the inventory and empties
		// menu slots 1 and 2 at once, while the variables and the client's active flag clear only
		// after the next tick.
		host.click(4);
		assertTrue(holds(ProtectionPixelModItems.POWERENGINE.get()));
		assertTrue(holds(ProtectionPixelModItems.HOOKCANNON.get()));
		assertTrue(slot(1).m_41619_() && slot(2).m_41619_());
		host.tick();
		assertTrue(vars(host.serverPlayer).powerslot.m_41619_() && vars(host.serverPlayer).motorinterface.m_41619_());
		assertFalse(vars(host.clientPlayer).active);
		assertEquals(0, count(host.render(0, 0), "imagebutton_disassemmble.png"));
		// Nothing installed yet: an engine just put in is not taken out by the hidden button.
		host.put(1, engine());
		host.click(4);
		assertFalse(slot(1).m_41619_());
	}

	@Test
	void zongButtonsAndPanels() {
		openZong(engine(), ItemStack.f_41583_);
		// Buttons 0 and 2 open the head and leg panels. In each panel, widget 0 leads back and
		// shows its tooltip when hovered 5 pixels inside. Clicking it returns to a terminal after
		// the same 20 ticks, with the engine still in slot 1.
		for (int button : new int[] { 0, 2 }) {
			host.click(button);
			Screen panel = host.screen();
			assertTrue(button == 0 ? panel instanceof HeadguiScreen : panel instanceof LegguiScreen);
			AbstractWidget connection = panel.renderables.get(0);
			List<String> draws = host.render(connection.m_252754_() + 5, connection.m_252907_() + 5);
			assertEquals(1, count(draws, button == 0 ? "screens/head.png" : "screens/leg.png"));
			assertEquals(1, count(draws, "Back to the exoskeleton terminal"));
			host.click(0);
			host.tick(20);
			assertTrue(host.screen() instanceof ZongScreen);
			assertEquals(ProtectionPixelModItems.POWERENGINE.get(), slot(1).m_41720_());
		}
		// Buttons 1 and 3 each reopen the terminal after 20 ticks as a new screen object.
		for (int button : new int[] { 1, 3 }) {
			ZongScreen zong = (ZongScreen) host.screen();
			host.click(button);
			host.tick(20);
			assertTrue(host.screen() instanceof ZongScreen);
			assertNotSame(zong, host.screen());
		}
		host.click(0);
		assertTrue(host.pressInScreen(GLFW.GLFW_KEY_ESCAPE));
		assertNull(host.screen());
		// After Escape from the head panel, the player's f_36096_ must be the same object as
		// f_36095_ again, so no panel menu stays open.
		assertEquals(host.serverPlayer.f_36095_, host.serverPlayer.f_36096_);
	}

	@Test
	void reactor() {
		// Using the engine itself opens the reactor screen at once, with no 20-tick wait.
		host.give(engine());
		host.use(InteractionHand.MAIN_HAND);
		assertTrue(host.screen() instanceof ReactorScreen);
		ResourceLocation lit = new ResourceLocation("protection_pixel:powerengine_active");
		// One coal alone leaves the engine unlit: no heat image is drawn, and the property read on
		// the client's held item is 0.
		host.put(0, coal(1));
		assertEquals(0, count(host.render(0, 0), "heat.png"));
		assertEquals(0, host.itemProperty(host.clientPlayer.m_21205_(), lit));
		// Adding the item in slots 1, 5 and 8 lights the engine, giving two active.png draws, one
		// heat.png draw and property 1; swapping slot 0 for two coal turns it off again.
		for (int i : new int[] { 1, 5, 8 })
			host.put(i, new ItemStack(Items.f_42416_));
		List<String> draws = host.render(0, 0);
		assertEquals(2, count(draws, "active.png"));
		assertEquals(1, count(draws, "heat.png"));
		assertEquals(1, host.itemProperty(host.clientPlayer.m_21205_(), lit));
		host.take(0);
		host.put(0, coal(2));
		assertEquals(0, count(host.render(0, 0), "heat.png"));
		assertEquals(0, host.itemProperty(host.clientPlayer.m_21205_(), lit));
		// Steam follows the heat HeatguiProcedure rolls each tick while open.
		Set<Integer> seen = new HashSet<>();
		// Runs until three distinct whole heat levels have shown, or for at most 1000 ticks. The
		// cast truncates, so 2.7 counts as level 2, and finding too few levels fails the assertion
		// after the loop.
		for (int t = 0; t < 1000 && seen.size() < 3; t++) {
			host.tick();
			double heat = host.clientPlayer.getPersistentData().m_128459_("heat");
			draws = host.render(0, 0);
			assertEquals(heat >= 1 ? 1 : 0, count(draws, "steam.png"));
			assertEquals(heat >= 2 ? 1 : 0, count(draws, "steam2.png"));
			assertEquals(heat >= 3 ? 1 : 0, count(draws, "steam3.png"));
			if (heat > 0)
				seen.add((int) heat);
		}
		assertEquals(3, seen.size());
		assertTrue(host.pressInScreen(GLFW.GLFW_KEY_ESCAPE));
		assertNull(host.screen());
		// Closing leaves the contents in the held engine's own handler.
		IItemHandler kept = handler(host.serverPlayer.m_21205_());
		assertEquals(2, kept.getStackInSlot(0).m_41613_());
		assertEquals(Items.f_42416_, kept.getStackInSlot(5).m_41720_());
	}

	@Test
	void reactorActiveTimeLabel() throws Exception {
		// Installed engine worn to 500 of 1000, a 600-durability fuel, two filled slots: 5000 < 6000, so
		// 5000 * (90 + REACTORTICK) / 1200; unworn, 10000 is not below 6000, so 6000 * 90 / 1200.
		Path file = host.gameDir.resolve("config/ppconfig.toml");
		String defaults = Files.readString(file);
		try {
			// Each case is { wear of the installed engine, configured Time, expected label }; the
			// third gives 5000 * (90 + 20) / 1200 = 458.3, drawn as 458.
			for (int[] c : new int[][] { { 500, 0, 375 }, { 0, 0, 450 }, { 500, 20, 458 } }) {
				// Rewrites the defaults text, so the file must contain "Time = 0.0". The finally
				// block restores the file and reloads even when an assertion fails, which keeps
				// later tests on the defaults.
				Files.writeString(file, defaults.replace("Time = 0.0", "Time = " + c[1] + ".0"));
				host.reloadConfigs();
				// Each case gets a new world after the reload, so it starts from fresh player
				// variables.
				host.newWorld();
				ItemStack installed = engine(new ItemStack(ProtectionPixelModItems.MANEUVERINGWING.get()), coal(1), coal(1));
				installed.m_41721_(c[0]);
				vars(host.serverPlayer).powerslot = installed;
				vars(host.serverPlayer).syncPlayerVariables(host.serverPlayer);
				host.give(engine());
				host.use(InteractionHand.MAIN_HAND);
				assertEquals(1, count(host.render(0, 0), "text \"" + c[2] + "\""));
				host.pressInScreen(GLFW.GLFW_KEY_ESCAPE);
			}
		} finally {
			Files.writeString(file, defaults);
			host.reloadConfigs();
		}
	}

	@Test
	void plateRepair() {
		host.give(new ItemStack(ProtectionPixelModItems.BRASSARMORPLATE.get(), 5));
		host.use(InteractionHand.MAIN_HAND);
		assertTrue(host.screen() instanceof PlaterepairScreen);
		ItemStack piece = new ItemStack(ProtectionPixelModItems.BREAKER_CHESTPLATE.get());
		// With maximum M and damage 10, the label reads M-10/M. The first click repairs nothing
		// while slot 1 is empty.
		int max = piece.m_41776_();
		piece.m_41721_(10);
		host.put(0, piece);
		assertEquals(1, count(host.render(0, 0), "text \"" + (max - 10) + "/" + max + "\""));
		host.click(0);
		assertEquals(10, slot(0).m_41773_());
		// One of three iron plates clears all 10 damage, and a click at full durability uses no
		// plate.
		host.put(1, new ItemStack(ProtectionPixelModItems.IRONARMORPLATE.get(), 3));
		host.click(0);
		assertEquals(0, slot(0).m_41773_());
		assertEquals(2, slot(1).m_41613_());
		assertEquals(1, count(host.render(0, 0), "text \"" + max + "/" + max + "\""));
		host.click(0);
		assertEquals(2, slot(1).m_41613_());
		// Escape returns both the piece and the two remaining plates to the inventory.
		assertTrue(host.pressInScreen(GLFW.GLFW_KEY_ESCAPE));
		assertNull(host.screen());
		assertTrue(holds(ProtectionPixelModItems.BREAKER_CHESTPLATE.get()));
		assertTrue(host.serverPlayer.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == ProtectionPixelModItems.IRONARMORPLATE.get() && s.m_41613_() == 2));
	}
}
