/*
 * Drives the mod's fly-key handling and its per-tick motor-interface behaviour on a new GameHost
 * world, then checks what changed: player variables, persistent-data flags, motion, cooldowns, and
 * the sounds and particles the host's server level records. Each case calls fresh, then installs
 * an interface and sometimes a running engine through setUp, then mixes key events with host
 * ticks. Several tests call fresh again partway through to run more cases. After fresh, p and data
 * refer to the new player, so a case must not keep older references.
 */
package net.mcreator.protectionpixel;

import static net.mcreator.protectionpixel.Play.engine;
import static net.mcreator.protectionpixel.Play.vars;
import static net.mcreator.protectionpixel.init.ProtectionPixelModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.init.ProtectionPixelModKeyMappings;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** The fly key and each motor interface, thruster flight, wings, suspension jetpack, evasion gauge, blood dialysis. */
class FlyKeyTest {
	/**
	 * One host serves every case in this class; newWorld in fresh is what separates the cases.
	 */
	private final GameHost host = GameHost.get();
	private ServerPlayer p;
	/**
	 * The new player's persistent tag, where the "thruster", "susp", "hookshort" and "gasprepare"
	 * values are read and written.
	 */
	private CompoundTag data;

	@BeforeEach
	void fresh() {
		// The fly key is released before the world is rebuilt, so each case starts with the key up
		// even when fresh is called partway through a test.
		key(false);
		host.newWorld();
		p = host.serverPlayer;
		data = p.getPersistentData();
	}

	/** The motor interface installed, and (active) a running engine, which ActiveProcedure reads at the next tick. */
	private ItemStack setUp(ItemStack motor, boolean active) {
		// An active run puts an engine holding two stacks of one item in slots 0 and 1 into
		// powerslot. An inactive run leaves powerslot empty.
		vars(p).powerslot = active ? engine(new ItemStack(Items.f_42413_), new ItemStack(Items.f_42413_)) : ItemStack.f_41583_;
		vars(p).motorinterface = motor;
		host.tick();
		return vars(p).motorinterface;
	}

	private ItemStack motor(Item item, double updatenum) {
		ItemStack stack = new ItemStack(item);
		// updatenum is the upgrade level, stored as a double; the assertions read it back
		// unchanged after the wing opens and closes.
		stack.m_41784_().m_128347_("updatenum", updatenum);
		return stack;
	}

	private void key(boolean down) {
		host.key(ProtectionPixelModKeyMappings.FLY, down);
	}

	/**
	 * Down then up with no tick in between, so anything asserted right after press comes from the
	 * key events alone. The wing toggle and the dash count are checked this way.
	 */
	private void press() {
		key(true);
		key(false);
	}

	private boolean sound(String name) {
		return host.serverLevel.sounds.stream().anyMatch(s -> s.startsWith(name));
	}

	private void ground() {
		// The block one below the player's level at the origin is what these tests treat as
		// ground.
		host.setBlock(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
	}

	@Test
	void eachMotorInterfaceActsOnTheFlyKey() {
		// Each press swaps the closed and open wing between motorinterface and wingnbt, and the
		// upgrade level of 2 survives both swaps.
		setUp(motor(MANEUVERINGWING.get(), 2), true);
		press();
		assertEquals(OPENMANEUVERINGWING.get(), vars(p).motorinterface.m_41720_());
		assertEquals(MANEUVERINGWING.get(), vars(p).wingnbt.m_41720_());
		assertEquals(2, vars(p).motorinterface.m_41784_().m_128459_("updatenum"));
		assertTrue(sound("minecraft:entity.phantom.flap"));
		press();
		assertEquals(MANEUVERINGWING.get(), vars(p).motorinterface.m_41720_());
		assertEquals(OPENMANEUVERINGWING.get(), vars(p).wingnbt.m_41720_());
		assertEquals(2, vars(p).motorinterface.m_41784_().m_128459_("updatenum"));

		fresh();
		setUp(motor(HEATPULSETHRUSTER.get(), 0), true);
		// The thruster and suspension flags last only while the key is held; they are set on key
		// down and cleared on key up.
		key(true);
		assertTrue(data.m_128471_("thruster") && sound("protection_pixel:jetstart"));
		key(false);
		assertFalse(data.m_128471_("thruster"));

		fresh();
		setUp(motor(SUSPJETPACK.get(), 0), true);
		key(true);
		assertTrue(data.m_128471_("susp"));
		key(false);
		assertFalse(data.m_128471_("susp"));

		fresh();
		// With no interface, a press plays no sound and leaves no "susp" entry in data.
		setUp(ItemStack.f_41583_, true);
		press();
		assertTrue(host.serverLevel.sounds.isEmpty() && !data.m_128441_("susp"), "none");
	}

	@Test
	void hellsnakeDashesOnTwoPressesWithin20Ticks() {
		for (Item chest : new Item[] { HELLSNAKE_CHESTPLATE.get(), HELLSNAKEAS_CHESTPLATE.get() }) {
			fresh();
			host.equip(EquipmentSlot.CHEST, new ItemStack(chest));
			setUp(ItemStack.f_41583_, true);
			press();
			assertEquals(Vec3.f_82478_, p.m_20184_(), "not sprinting");
			p.m_6858_(true);
			press();
			host.tick(20);
			press();
			assertEquals(Vec3.f_82478_, p.m_20184_(), "the count was reset");
			host.tick(5);
			press();
			assertEquals(chest == HELLSNAKE_CHESTPLATE.get() ? 1.5 : 1.8, p.m_20184_().f_82481_, 1e-9);
			assertTrue(p.m_36335_().m_41519_(chest) && sound("minecraft:item.firecharge.use"));
			// 199 ticks after the dash the chestplate is still on cooldown, so with motion cleared
			// two quick presses add nothing.
			host.tick(199);
			p.m_20256_(Vec3.f_82478_);
			press();
			press();
			assertEquals(Vec3.f_82478_, p.m_20184_(), "on cooldown");
		}
		// Without an active engine, two quick presses do not dash, even with the same state set as
		// before.
		fresh();
		host.equip(EquipmentSlot.CHEST, new ItemStack(HELLSNAKE_CHESTPLATE.get()));
		setUp(ItemStack.f_41583_, false);
		p.m_6858_(true);
		press();
		press();
		assertEquals(Vec3.f_82478_, p.m_20184_(), "not active");
	}

	@Test
	void theWingOpensOnlyInTheAir() {
		for (int i = 0; i < 3; i++) {
			fresh();
			setUp(motor(MANEUVERINGWING.get(), 0), true);
			if (i == 0)
				ground();
			else if (i == 1)
				p.m_150110_().f_35935_ = true;
			else
				p.setPassenger(true);
			p.m_6853_(false);
			press();
			assertEquals(MANEUVERINGWING.get(), vars(p).motorinterface.m_41720_());
			assertTrue(p.m_20096_());
		}
	}

	@Test
	void thrusterStartsOnlyActiveInWaterOrAir() {
		// The thruster will not start when inactive, when hellsnake is 2, or on dry ground.
		// Standing in water on ground does start it.
		setUp(motor(HEATPULSETHRUSTER.get(), 0), false);
		key(true);
		assertFalse(data.m_128471_("thruster"), "not active");
		fresh();
		setUp(motor(HEATPULSETHRUSTER.get(), 0), true);
		vars(p).hellsnake = 2;
		key(true);
		assertFalse(data.m_128471_("thruster"), "hellsnake 2");
		fresh();
		setUp(motor(HEATPULSETHRUSTER.get(), 0), true);
		ground();
		key(true);
		assertFalse(data.m_128471_("thruster"), "on ground");
		fresh();
		setUp(motor(HEATPULSETHRUSTER.get(), 0), true);
		ground();
		host.setBlock(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
		key(true);
		assertTrue(data.m_128471_("thruster") && sound("minecraft:block.bubble_column.upwards_ambient"), "in water");
		// Releasing the key clears hookshort and susp together with thruster, even though the
		// thruster key never set them.
		data.m_128379_("hookshort", true);
		data.m_128379_("susp", true);
		key(false);
		assertFalse(data.m_128471_("thruster") || data.m_128471_("hookshort") || data.m_128471_("susp"));
	}

	@Test
	void thrusterFlight() {
		host.curio(new ItemStack(HEATPULSETHRUSTER.get()));
		setUp(motor(HEATPULSETHRUSTER.get(), 0), true);
		// Sixty ticks of refill take the gas above 10 before the key is held.
		host.tick(60);
		double gas = data.m_128459_("gasprepare");
		assertTrue(gas > 10, "refilled");
		key(true);
		p.m_20256_(new Vec3(0, -0.5, 0));
		host.tick();
		// One held tick turns a fall of -0.5 into -0.3 and costs one gas at upgrade level 0.
		assertEquals(-0.3, p.m_20184_().f_82480_, 1e-9);
		assertEquals(gas - 1, data.m_128459_("gasprepare"));
		assertTrue(host.serverLevel.particles.stream().anyMatch(s -> s.startsWith("minecraft:smoke x3")) && sound("protection_pixel:jet "));
	}

	@Test
	void flyingNeedsThrusterGasAndActiveThenBoostsWithinLimits() {
		// Gas only moves when the engine is active, thruster is set, and more than 2 gas is left;
		// each of the first three ticks fails one of these and leaves the value as it was.
		setUp(motor(HEATPULSETHRUSTER.get(), 1), false);
		data.m_128379_("thruster", true);
		data.m_128347_("gasprepare", 50);
		host.tick();
		assertEquals(50, data.m_128459_("gasprepare"), "not active");
		fresh();
		setUp(motor(HEATPULSETHRUSTER.get(), 1), true);
		data.m_128347_("gasprepare", 50);
		host.tick();
		assertEquals(50, data.m_128459_("gasprepare"), "no thruster");
		data.m_128379_("thruster", true);
		data.m_128347_("gasprepare", 2);
		host.tick();
		assertEquals(2, data.m_128459_("gasprepare"), "no gas");
		data.m_128347_("gasprepare", 50);
		p.m_20282_(true);
		p.m_20256_(new Vec3(0.31, 0, 0));
		host.tick(2);
		// The first tick gives 0.31 * 1.2 = 0.372, which is above 0.33, so the second tick adds
		// nothing. Those two ticks take the gas from 50 to 46.
		assertEquals(0.372, p.m_20184_().f_82479_, 1e-9, "water: x1.2 below 0.33");
		assertEquals(46, data.m_128459_("gasprepare"));
		assertTrue(sound("protection_pixel:waterjet"));
		p.m_20282_(false);
		p.setFallFlying(true);
		p.m_20256_(new Vec3(0.6, 0, 0));
		host.tick(3);
		// Gliding gives 0.6, then 0.72, then 0.864, which is above 0.77, so the third tick gives
		// no more boost.
		assertEquals(0.864, p.m_20184_().f_82479_, 1e-9, "gliding: x1.2 below 0.77");
		p.setFallFlying(false);
		p.m_20256_(new Vec3(0.5, -0.5, 0));
		host.tick();
		assertEquals(-0.29, p.m_20184_().f_82480_, 1e-9, "hover: +0.21 when falling");
		assertEquals(0, p.m_20184_().f_82479_, 1e-9, "flyfoward 0");
		host.tick(4);
		assertEquals(0.25, p.m_20184_().f_82480_, 1e-9, "hover: +0.11 up to 0.25");
		vars(p).motorinterface = new ItemStack(OPENMANEUVERINGWING.get());
		host.tick();
		// After the ten boosted ticks the gas stands at 30, and the tick with the open wing leaves
		// it there.
		assertTrue(p.m_21255_() && data.m_128459_("gasprepare") == 30, "the open wing glides and skips the thruster");
	}

	@Test
	void gasRefillsTo100AfterACooldownStart() {
		host.curio(new ItemStack(HEATPULSETHRUSTER.get()));
		setUp(motor(HEATPULSETHRUSTER.get(), 0), false);
		// With no active engine, one tick leaves the gas at 0.
		host.tick();
		assertEquals(0, data.m_128459_("gasprepare"), "not active");
		setUp(motor(HEATPULSETHRUSTER.get(), 0), true);
		host.tick();
		// The first active refill tick also puts the thruster item on cooldown, and the next tick
		// still refills once.
		assertEquals(1, data.m_128459_("gasprepare"));
		assertTrue(p.m_36335_().m_41519_(HEATPULSETHRUSTER.get()));
		host.tick();
		assertEquals(2, data.m_128459_("gasprepare"), "still at 1: the cooldown starts again");
		// The next refill comes 40 ticks after the previous one: 39 ticks give nothing, and the
		// 40th adds one.
		host.tick(39);
		assertEquals(2, data.m_128459_("gasprepare"), "no refill on cooldown");
		host.tick();
		assertEquals(3, data.m_128459_("gasprepare"));
		data.m_128347_("gasprepare", 99);
		// From 99, two ticks end at the cap of 100.
		host.tick(2);
		assertEquals(100, data.m_128459_("gasprepare"));
	}

	@Test
	void grenadeHookAndCannonFireWithAmmoOffCooldown() {
		setUp(motor(PNEUMATICGRENADELAUNCHARM.get(), 2), true);
		press();
		// With no grenade in the inventory, pressing fires nothing.
		assertTrue(host.serverLevel.explosions.isEmpty(), "no grenade");
		host.give(new ItemStack(PNEUMATICGRENADE.get(), 2));
		// Two quick presses give one explosion: the second press falls in the cooldown and leaves
		// one grenade.
		press();
		press();
		assertEquals("[power 2.0 NONE at 0.50 65.62 8.50]", host.serverLevel.explosions.toString());
		assertTrue(p.m_150109_().m_36063_(new ItemStack(PNEUMATICGRENADE.get())));
		host.tick(79);
		assertTrue(p.m_36335_().m_41519_(PNEUMATICGRENADELAUNCHARM.get()));
		host.tick();
		// At upgrade level 2 the cooldown is 80 ticks, 100 less 20%. It still runs after 79 ticks
		// and ends on the 80th.
		assertFalse(p.m_36335_().m_41519_(PNEUMATICGRENADELAUNCHARM.get()), "100 ticks less 20%");

		fresh();
		setUp(motor(HOOKCANNON.get(), 1), true);
		key(true);
		assertTrue(data.m_128471_("hookshort"));
		// The hook sets hookshort on key down and launches at 1.6 along z at once.
		assertEquals(1.6, p.m_20184_().f_82481_, 1e-9);
		key(false);
		p.m_20256_(Vec3.f_82478_);
		host.tick(19);
		press();
		assertEquals(Vec3.f_82478_, p.m_20184_(), "on cooldown");

		fresh();
		setUp(motor(CANNONARM.get(), 1), true);
		press();
		// With no shell the target keeps 20 health.
		assertEquals(20, host.target.m_21223_(), 1e-6, "no shell");
		host.give(new ItemStack(STEELCORECANNONSHELL.get(), 2));
		press();
		host.tick(59);
		press();
		// The press 59 ticks after the first shot falls in the cooldown, so the target has taken a
		// single hit, 20 down to 9.
		assertEquals(9, host.target.m_21223_(), 1e-5);
		host.tick();
		press();
		// One tick later, 60 after the first shot, a press fires again and uses the last shell.
		assertFalse(p.m_150109_().m_36063_(new ItemStack(STEELCORECANNONSHELL.get())));
	}

	@Test
	void theOpenWingWearsBoostsAndClosesOnLanding() {
		host.curio(new ItemStack(OPENMANEUVERINGWING.get()));
		setUp(motor(OPENMANEUVERINGWING.get(), 2), true);
		host.tick(19);
		// setUp's tick plus 19 more make 20 ticks of wear, and the stack has taken 1 damage.
		assertEquals(20, vars(p).motorinterface.m_41784_().m_128459_("wingdurable"));
		assertEquals(1, vars(p).motorinterface.m_41773_());
		p.m_20256_(new Vec3(0.1, 0, 0));
		host.tick(10);
		assertEquals(0.1, p.m_20184_().f_82479_, 1e-9, "no boost up to 30");
		host.tick();
		// Once the wear passes 30 the boost starts: 0.1 becomes 0.14 in one tick.
		assertEquals(0.14, p.m_20184_().f_82479_, 1e-9);
		ground();
		host.tick();
		// Landing turns the interface back into the closed wing with wear reset to 0, and keeps
		// the upgrade level and the damage.
		assertEquals(MANEUVERINGWING.get(), vars(p).motorinterface.m_41720_());
		assertEquals(0, vars(p).motorinterface.m_41784_().m_128459_("wingdurable"));
		assertEquals(2, vars(p).motorinterface.m_41784_().m_128459_("updatenum"));
		assertEquals(1, vars(p).motorinterface.m_41773_());
	}

	@Test
	void theClosedWingSetsOnGroundOverABlock() {
		// The closed wing is only worn here, not installed as the interface. It sets the player on
		// ground only when a block is under them.
		host.curio(new ItemStack(MANEUVERINGWING.get()));
		p.m_6853_(false);
		host.tick();
		assertFalse(p.m_20096_());
		ground();
		host.tick();
		assertTrue(p.m_20096_());
	}

	@Test
	void suspensionJetpackHoversWhileAirLasts() {
		host.equip(EquipmentSlot.CHEST, new ItemStack(WINGSOFPRISM_CHESTPLATE.get()));
		ItemStack tank = p.m_6844_(EquipmentSlot.CHEST);
		// The chestplate's Air tag is what the jetpack draws on. A tank of 2 runs out within the
		// test.
		tank.m_41784_().m_128405_("Air", 2);
		host.curio(new ItemStack(SUSPJETPACK.get()));
		setUp(motor(SUSPJETPACK.get(), 0), true);
		p.m_20260_(true);
		press();
		// Hovering starts on the fifth tick after the press, and the interface stack's "susp" flag
		// comes with it.
		host.tick(4);
		assertFalse(p.m_20068_());
		host.tick();
		assertTrue(p.m_20068_() && vars(p).motorinterface.m_41784_().m_128471_("susp"));
		host.tick(30);
		// Thirty ticks of hovering use one unit of Air, and the next thirty use the last one,
		// which ends the hover.
		assertEquals(1, tank.m_41784_().m_128451_("Air"));
		host.tick(30);
		assertFalse(p.m_20068_() || vars(p).motorinterface.m_41784_().m_128471_("susp"), "air gone");
	}

	@Test
	void suspensionRules() {
		host.equip(EquipmentSlot.CHEST, new ItemStack(WINGSOFPRISM_CHESTPLATE.get()));
		ItemStack tank = p.m_6844_(EquipmentSlot.CHEST);
		tank.m_41784_().m_128405_("Air", 100);
		host.curio(new ItemStack(SUSPJETPACK.get()));
		setUp(motor(SUSPJETPACK.get(), 0), true);
		press();
		host.tick(5);
		// Not sneaking, the press gives no hover even after five ticks.
		assertFalse(p.m_20068_(), "not sneaking");
		p.m_20260_(true);
		key(true);
		host.tick();
		// Holding the key while sneaking lifts the player by 0.04 on the next tick, and drains at
		// least 5 Air over five ticks.
		assertEquals(0.04, p.m_20184_().f_82480_, 1e-9, "held: lift");
		host.tick(4);
		assertTrue(p.m_20068_());
		assertTrue(tank.m_41784_().m_128451_("Air") <= 95, "held: drains each tick");
		key(false);
		ground();
		host.tick();
		assertFalse(p.m_20068_(), "on the ground");
	}

	@Test
	void evasionGaugeClimbsTo150WhileActive() {
		host.curio(new ItemStack(EVASIONWING.get()));
		setUp(motor(EVASIONWING.get(), 0), false);
		// With no active engine the evasion gauge stays at 0 over 10 ticks.
		host.tick(10);
		assertEquals(0, vars(p).motorinterface.m_41784_().m_128459_("gasprepare"), "not active");
		// The gauge is set to 140 on the stack setUp returns, that is, after setUp's own tick.
		setUp(motor(EVASIONWING.get(), 0), true).m_41784_().m_128347_("gasprepare", 140);
		host.tick(10);
		// At upgrade level 0, ten ticks add 2, one every five ticks.
		assertEquals(142, vars(p).motorinterface.m_41784_().m_128459_("gasprepare"), "every 5 ticks");
		vars(p).motorinterface.m_41784_().m_128347_("updatenum", 4);
		host.tick(20);
		// After the upgrade level is raised to 4, twenty ticks reach 150 and stop there.
		assertEquals(150, vars(p).motorinterface.m_41784_().m_128459_("gasprepare"));
	}

	@Test
	void bloodDialysisRegeneratesByHarmfulEffectsOnItsInterval() {
		host.curio(new ItemStack(BLOODDIALYSISDEVICE.get()));
		setUp(ItemStack.f_41583_, false);
		host.tick(100);
		assertFalse(p.m_21023_(MobEffects.f_19605_), "not active");
		setUp(ItemStack.f_41583_, true);
		// Four effects, each lasting 1000 ticks, give the dialysis something to act on.
		for (MobEffect effect : new MobEffect[] { MobEffects.f_19614_, MobEffects.f_19613_, MobEffects.f_19610_, MobEffects.f_19596_ })
			p.m_7292_(new MobEffectInstance(effect, 1000, 0));
		host.tick(90);
		// After 90 ticks the granted effect has amplifier 1.
		assertEquals(1, p.m_21124_(MobEffects.f_19605_).m_19564_());
		p.m_21195_(MobEffects.f_19605_);
		// Once removed, it comes back only on the 80th tick: 79 ticks give nothing.
		host.tick(79);
		assertFalse(p.m_21023_(MobEffects.f_19605_));
		host.tick();
		assertTrue(p.m_21023_(MobEffects.f_19605_));
	}
}
