/*
 * Calls the mod's procedures directly, outside any event, on a new world for each test, and checks
 * their return values, stack tags, effects, armor attribute and messages. Helpers build stacks
 * carrying one double tag and count how many of the four evasion stage checks hold. The tests
 * cover motor-interface checks, exoskeleton function flags, upgrade counts and text, placement,
 * effect swapping, axe removal, leg and foot upkeep, a clock-driven message and info texts.
 */
package net.mcreator.protectionpixel;

import static net.mcreator.protectionpixel.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.mcreator.protectionpixel.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** The procedures with public calls and no caller here, called directly on made input. */
class PublicCallsTest {
	private final GameHost host = GameHost.get();
	private ServerPlayer player;
	private ProtectionPixelModVariables.PlayerVariables vars;

	@BeforeEach
	void world() {
		host.newWorld();
		player = host.serverPlayer;
		// vars is fetched again after each newWorld, because the player is new.
		vars = vars(player);
	}

	/**
	 * One item with a single double tag; the tests use it for "gasprepare", "updatenum" and
	 * "platearmor".
	 */
	private static ItemStack stack(Supplier<? extends Item> item, String key, double value) {
		ItemStack stack = new ItemStack(item.get());
		stack.m_41784_().m_128347_(key, value);
		return stack;
	}

	private int stages() {
		// All four checks run on every call, since List.of takes evaluated values, and the result
		// is how many returned true.
		List<Boolean> all = List.of(Evasion1Procedure.execute(player), Evasion2Procedure.execute(player), Evasion3Procedure.execute(player), Evasion4Procedure.execute(player));
		return (int) all.stream().filter(b -> b).count();
	}

	@Test
	void motorInterfaceChecks() {
		// The evasion gauge: one stage for each 30 passed (above 30, 60, 90 and 120), charging until
		// the cap of 150.
		for (double gas : new double[] { 0, 31, 61, 91, 121, 150 }) {
			vars.motorinterface = stack(ProtectionPixelModItems.EVASIONWING, "gasprepare", gas);
			// At 150, 150 / 30 is 5, capped at 4 stages; at 31, 31 / 30 truncates to 1. The back
			// check holds only while the gauge is below 150.
			assertEquals((int) Math.min(4, gas / 30), stages(), "gas " + gas);
			assertEquals(gas < 150, EvasionbackProcedure.execute(player), "gas " + gas);
		}
		vars.motorinterface = stack(ProtectionPixelModItems.MANEUVERINGWING, "gasprepare", 0);
		// The maneuvering wing fails the back check even at 0, so that check depends on the item
		// as well as the gauge.
		assertFalse(EvasionbackProcedure.execute(player));
		// The grenade arm's check wants sneaking.
		vars.motorinterface = new ItemStack(ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM.get());
		assertFalse(GenbackProcedure.execute(player));
		player.m_20260_(true);
		assertTrue(GenbackProcedure.execute(player));
		vars.motorinterface = new ItemStack(ProtectionPixelModItems.EVASIONWING.get());
		// The evasion wing fails even while sneaking, so the grenade arm must be installed.
		assertFalse(GenbackProcedure.execute(player));
		// The oxygen device shows while the air is below 9600.
		player.getPersistentData().m_128347_("Air", 9599);
		assertFalse(OxyshowProcedure.execute(player));
		vars.motorinterface = new ItemStack(ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE.get());
		assertTrue(OxyshowProcedure.execute(player));
		player.getPersistentData().m_128347_("Air", 9600);
		assertFalse(OxyshowProcedure.execute(player));
	}

	@Test
	void functionFlagsOfTheHeldExoskeleton() {
		player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ProtectionPixelModItems.STEAMECTOSKELETON.get()));
		player.m_21206_().m_41784_().m_128379_("leg", true);
		// The off hand's exoskeleton carries "leg", which passes check 2 and fails check 1.
		assertTrue(Functionactive2Procedure.execute(player));
		assertFalse(Functionactive1Procedure.execute(player));
		// The main hand's exoskeleton, without the flag, hides the off hand's.
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ProtectionPixelModItems.STEAMECTOSKELETON.get()));
		assertFalse(Functionactive2Procedure.execute(player));
		// Setting "chest" on the main hand's exoskeleton makes check 1 pass.
		player.m_21205_().m_41784_().m_128379_("chest", true);
		assertTrue(Functionactive1Procedure.execute(player));
	}

	@Test
	void upgradeCountAndSummary() {
		// No item here carries upgrade slots, so the counts store 0.
		player.m_8061_(EquipmentSlot.MAINHAND, stack(ProtectionPixelModItems.SUSPJETPACK, "updatenum", 3));
		// The summary uses the stored level of 3 until the count rewrites it to 0.
		assertEquals("§e-50% hover air use", UpdateinfoProcedure.execute(player));
		UpdatenumProcedure.execute(player);
		assertEquals(0, player.m_21205_().m_41784_().m_128459_("updatenum"));
		assertEquals("§e-0% hover air use", UpdateinfoProcedure.execute(player));
		player.m_8061_(EquipmentSlot.MAINHAND, stack(ProtectionPixelModItems.MANEUVERINGWING, "updatenum", 3));
		// Level 3 reads +30% for the wing and +150% for the oxygen device, so the percentage for
		// each level depends on the item.
		assertEquals("§e+30% flight speed", UpdateinfoProcedure.execute(player));
		player.m_8061_(EquipmentSlot.MAINHAND, stack(ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE, "updatenum", 3));
		assertEquals("§e+150% oxygen supply", UpdateinfoProcedure.execute(player));
		// The off hand is read when the main hand holds no equipment, and shows the same line.
		player.m_8061_(EquipmentSlot.OFFHAND, player.m_21205_());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42416_));
		assertEquals("§e+150% oxygen supply", UpdateinfoProcedure.execute(player));
		player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
		// With both hands holding no equipment, the summary is an empty string.
		assertEquals("", UpdateinfoProcedure.execute(player));
		player.m_8061_(EquipmentSlot.OFFHAND, stack(ProtectionPixelModItems.STEAMECTOSKELETON, "updatenum", 3));
		// The exoskeleton count works on the off hand and also stores 0.
		UpdateexoProcedure.execute(player);
		assertEquals(0, player.m_21206_().m_41784_().m_128459_("updatenum"));
	}

	@Test
	void placeableOverAir() {
		// Placement holds while the block below the given position is air.
		assertTrue(PlaceableProcedure.execute(host.serverLevel, 0, 64, 0));
		host.setBlock(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
		assertFalse(PlaceableProcedure.execute(host.serverLevel, 0, 64, 0));
	}

	private MobEffectInstance effect(MobEffect effect) {
		return player.m_21124_(effect);
	}

	@Test
	void plagueSwapsEffects() {
		// Inactive: the counter does not move.
		PlaguefProcedure.execute(player);
		// With the player not active, the counter stays at 0.
		assertEquals(0, player.getPersistentData().m_128459_("plague"));
		vars.active = true;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1200, 2));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1));
		// Calls to the procedure do not tick the world, so effect durations stay as set between
		// calls.
		for (int i = 0; i < 199; i++)
			PlaguefProcedure.execute(player);
		assertEquals(1200, effect(MobEffects.f_19610_).m_19557_());
		PlaguefProcedure.execute(player);
		assertEquals(0, player.getPersistentData().m_128459_("plague"));
		// The 200th call resets the counter and turns the 1200-tick, amplifier-2 effect into 100
		// ticks at amplifier 0.
		assertEquals(100, effect(MobEffects.f_19610_).m_19557_());
		assertEquals(0, effect(MobEffects.f_19610_).m_19564_());
		assertEquals(1, effect(MobEffects.f_19597_).m_19564_());
		// The AS version swaps every 100 calls, for 60 ticks, what has more than 4 ticks left.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 4, 1));
		for (int i = 0; i < 99; i++)
			PlagueasfProcedure.execute(player);
		assertEquals(100, effect(MobEffects.f_19610_).m_19557_());
		PlagueasfProcedure.execute(player);
		// The 100th AS call sets 60 ticks on the two longer effects. The 5-tick one drops to
		// amplifier 0, while the 4-tick one keeps amplifier 1.
		assertEquals(60, effect(MobEffects.f_19610_).m_19557_());
		assertEquals(60, effect(MobEffects.f_19597_).m_19557_());
		assertEquals(0, effect(MobEffects.f_19597_).m_19564_());
		assertEquals(1, effect(MobEffects.f_19613_).m_19564_());
	}

	@Test
	void axeDisappearsAwayFromItsChestplate() {
		// A stack of 4 lets each removal be counted.
		ItemStack axe = new ItemStack(Items.f_42416_, 4);
		AxedisappearProcedure.execute(player, axe);
		AxeasdisappearProcedure.execute(player, axe);
		// With no chestplate, both procedures remove one, leaving 2.
		assertEquals(2, axe.m_41613_());
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ProtectionPixelModItems.PIONEER_CHESTPLATE.get()));
		AxedisappearProcedure.execute(player, axe);
		AxeasdisappearProcedure.execute(player, axe);
		// With the first chestplate only one of the two removes, 2 to 1; with the AS chestplate,
		// the AS procedure removes nothing.
		assertEquals(1, axe.m_41613_());
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ProtectionPixelModItems.PIONEERAS_CHESTPLATE.get()));
		AxeasdisappearProcedure.execute(player, axe);
		assertEquals(1, axe.m_41613_());
		// In the main hand it stays.
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42416_));
		AxedisappearProcedure.execute(player, axe);
		assertEquals(1, axe.m_41613_());
	}

	@Test
	void legAndFootUpkeep() {
		ItemStack legs = stack(ProtectionPixelModItems.TOSAKI_LEGGINGS, "platearmor", 3);
		// The feet stack is also a leggings item, with a plate level of 2.
		ItemStack feet = stack(ProtectionPixelModItems.TOSAKI_LEGGINGS, "platearmor", 2);
		host.equip(EquipmentSlot.LEGS, legs);
		host.tick();
		double base = player.m_21051_(Attributes.f_22284_).m_22115_();
		CurrencylegProcedure.execute(host.serverLevel, player, legs);
		CurrencylegProcedure.execute(host.serverLevel, player, legs);
		CurrencyfootProcedure.execute(host.serverLevel, player, feet);
		// Legs add 3 and feet add 2. The second leg call adds nothing more, which makes base + 5.
		assertEquals(base + 5, player.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(60, effect(MobEffects.f_19597_).m_19557_());
		assertEquals(1, effect(MobEffects.f_19599_).m_19564_());
		// Two ticks on, the feet hold no protection piece: the foot bonus is undone; the legs' stays.
		host.tick(2);
		// After two ticks only the legs' 3 remain, and the persistent flags show which bonus is
		// kept.
		assertEquals(base + 3, player.m_21051_(Attributes.f_22284_).m_22115_());
		assertFalse(player.getPersistentData().m_128471_("footarmor"));
		assertTrue(player.getPersistentData().m_128471_("legarmor"));
	}

	@Test
	void platformMessageInItsWindow() throws InterruptedException {
		boolean sent = false, quiet = false;
		// At most 40 samples 100 ms apart. Those where the second changed during the call are
		// skipped, since the expected output depends on that second.
		for (int i = 0; i < 40 && !(sent && quiet); i++) {
			int second = Calendar.getInstance().get(Calendar.SECOND);
			player.messages.clear();
			ArmorloadplatformtriggerProcedure.execute(player);
			if (second != Calendar.getInstance().get(Calendar.SECOND))
				continue;
			// The action-bar message comes only in seconds divisible by 3; the loop needs one
			// sample of each kind.
			assertEquals(second % 3 == 0 ? List.of("[actionbar] Armor loading platform") : List.of(), player.messages);
			sent |= second % 3 == 0;
			quiet |= second % 3 != 0;
			Thread.sleep(100);
		}
		assertTrue(sent && quiet);
		// Called on the client player, it sends nothing.
		ArmorloadplatformtriggerProcedure.execute(host.clientPlayer);
		assertTrue(host.clientPlayer.messages.isEmpty());
	}

	@Test
	void infoTextsFromTheLangFile() {
		// Some info texts are fixed strings, and others must match their entries in the language
		// file.
		assertEquals("Anchor point", AnchorpointinfoProcedure.execute());
		assertEquals("Buoyancy", BuoyancyinfoProcedure.execute());
		assertEquals(GameHost.LANG.get("info.protection_pixel.lancer"), EngineerinfoProcedure.execute());
		assertEquals("Float", FloatinfoProcedure.execute());
		assertEquals("Hammer", HammerinfoProcedure.execute());
		assertEquals("Magnetic", MagneticinfoProcedure.execute());
		assertEquals(GameHost.LANG.get("info.protection_pixel.plague"), PlagueinfoProcedure.execute());
		assertEquals(GameHost.LANG.get("info.protection_pixel.sock"), SockinfoProcedure.execute());
	}
}
