/*
 * Drives a shared GameHost world tick by tick to check that set pieces give their abilities only
 * while the player is active, and take them back when the player is not. The abilities covered are
 * attribute bonuses and penalties, night vision, particles, block breaking, lava boosts, combat
 * bonuses, slingshot jumps and repairing the wing on an anvil. Most tests call power first,
 * because the shown assertions tie each ability to vars(player).active. Each test starts from
 * host.newWorld, and tests that loop over several items call freshWorld again so that attributes
 * and effects from one item never carry over to the next.
 */
package net.mcreator.protectionpixel;

import static net.mcreator.protectionpixel.Play.engine;
import static net.mcreator.protectionpixel.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.AnvilUpdateEvent;

/** Set abilities on armor ticks, combat bonuses, slingshot jumps and wing repair. */
@SuppressWarnings("unchecked")
class AbilitiesCombatTest {
	/**
	 * The host is one shared instance, so freshWorld has to rebuild the world before each test
	 * instead of relying on a new GameHost.
	 */
	private final GameHost host = GameHost.get();
	private Player player;

	@BeforeEach
	void freshWorld() {
		host.newWorld();
		// Read again after every newWorld, so that player always points at the current world's
		// server player.
		player = host.serverPlayer;
	}

	/** Installs a running engine (or none) in powerslot: active from the first tick's end, armor ticks see it on the second. */
	private void power(boolean on) {
		vars(player).powerslot = on ? engine(new ItemStack(Items.f_42413_), new ItemStack(Items.f_42413_)) : ItemStack.f_41583_;
		host.tick();
		assertEquals(on, vars(player).active);
		// Tests that assert right after power(false) rely on this second tick, because that is
		// when the armor code reacts to the new active state.
		host.tick();
	}

	private ItemStack wear(EquipmentSlot slot, Supplier<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		host.equip(slot, stack);
		return stack;
	}

	private double base(Attribute attribute) {
		// Returns the base value, not the modified one, because the abilities under test change
		// base values directly.
		return player.m_21051_(attribute).m_22115_();
	}

	private int left(MobEffect effect) {
		MobEffectInstance instance = player.m_21124_(effect);
		// Returns 0 when the effect is absent, so durations can be compared without a null check.
		return instance == null ? 0 : instance.m_19557_();
	}

	@Test
	void setAbilitiesTick() {
		double speed = base(Attributes.f_22283_);
		power(true);
		wear(EquipmentSlot.CHEST, ProtectionPixelModItems.TYPHOON_CHESTPLATE);
		wear(EquipmentSlot.HEAD, ProtectionPixelModItems.NIGHTDEMON_HELMET);
		// Sky light 0 at the player's position is dark enough for the helmet to grant f_19611_.
		host.setLight(LightLayer.SKY, player.m_20183_(), 0);
		host.tick(3);
		assertEquals(speed + 1.2, base(Attributes.f_22283_), 1e-9);
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		power(false);
		assertEquals(speed, base(Attributes.f_22283_), 1e-9);
		assertFalse(player.m_21023_(MobEffects.f_19611_));
		// Once the player is inactive while still wearing both pieces, the two penalty effects are
		// applied.
		assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19599_));
	}

	@Test
	void attributeChangesPairUpAndPenaltiesAreNotRefreshed() {
		// Each row gives the slot, the piece, the attribute it changes, the amount added while
		// active, and the effect applied while inactive.
		record Piece(EquipmentSlot slot, Supplier<Item> item, Attribute attribute, double delta, MobEffect penalty) {
		}
		for (Piece piece : List.of(new Piece(EquipmentSlot.CHEST, ProtectionPixelModItems.TYPHOON_CHESTPLATE, Attributes.f_22283_, 1.2, MobEffects.f_19599_),
				new Piece(EquipmentSlot.CHEST, ProtectionPixelModItems.TYPHOONAS_CHESTPLATE, Attributes.f_22283_, 1.5, MobEffects.f_19599_),
				new Piece(EquipmentSlot.CHEST, ProtectionPixelModItems.HELLSNAKEAS_CHESTPLATE, Attributes.f_22283_, 1.2, MobEffects.f_19613_),
				new Piece(EquipmentSlot.LEGS, ProtectionPixelModItems.SLINGSHOT_LEGGINGS, Attributes.f_22279_, 0.01, MobEffects.f_19597_),
				new Piece(EquipmentSlot.LEGS, ProtectionPixelModItems.SLINGSHOTAS_LEGGINGS, Attributes.f_22279_, 0.02, MobEffects.f_19597_))) {
			// A fresh world per row makes every row start from the attribute's default base and
			// with no effects running.
			freshWorld();
			String name = piece.item().get().toString();
			double start = base(piece.attribute());
			power(true);
			wear(piece.slot(), piece.item());
			// Three on/off rounds show that the bonus is added and taken off exactly once per
			// change. For the typhoon chestplate the base goes start → start + 1.2 → start in
			// every round, with no drift.
			for (int round = 0; round < 3; round++) {
				power(true);
				host.tick(4);
				assertEquals(start + piece.delta(), base(piece.attribute()), 1e-9, name);
				power(false);
				host.tick(4);
				assertEquals(start, base(piece.attribute()), 1e-9, name);
				// Added when absent for 60 ticks, left to run down, added again once gone.
				if (round == 0)
					assertEquals(60 - 4, left(piece.penalty()), name);
			}
			// After 60 more ticks the first penalty has run out, and a new one has been added in
			// its place.
			host.tick(60);
			assertTrue(left(piece.penalty()) > 0);
		}
		// The client sees no equipment change: swapped leggings take off what the others put on.
		power(true);
		host.equip(EquipmentSlot.LEGS, new ItemStack(ProtectionPixelModItems.SLINGSHOT_LEGGINGS.get()));
		power(false);
		assertEquals(0.1, host.clientPlayer.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
	}

	@Test
	void nightVisionFollowsBothLightReadings() {
		// Each helmet is paired with the highest light level at which it still gives night vision:
		// 6 for the plain helmet, 7 for the AS one.
		for (Object[] set : new Object[][] { { ProtectionPixelModItems.NIGHTDEMON_HELMET, 6 }, { ProtectionPixelModItems.NIGHTDEMONAS_HELMET, 7 } }) {
			freshWorld();
			int limit = (Integer) set[1];
			BlockPos at = player.m_20183_();
			power(true);
			ItemStack helmet = wear(EquipmentSlot.HEAD, (Supplier<Item>) set[0]);
			host.setLight(LightLayer.SKY, at, limit);
			host.setLight(LightLayer.BLOCK, at, limit);
			host.tick();
			assertTrue(helmet.m_41784_().m_128471_("nv"));
			host.tick(89);
			// The effect is given with 300 ticks and 89 ticks have passed, so 211 remain. The next
			// tick, the 90th, refreshes it back to 300.
			assertEquals(211, left(MobEffects.f_19611_));
			host.tick();
			assertEquals(300, left(MobEffects.f_19611_));
			// Only one layer is raised at a time, which shows that either reading above the limit
			// is enough to end the effect.
			for (LightLayer brighter : LightLayer.values()) {
				host.setLight(brighter, at, limit + 1);
				host.tick();
				assertFalse(player.m_21023_(MobEffects.f_19611_) || helmet.m_41784_().m_128471_("nv"), brighter + " " + limit);
				// Cleared once (ArmorchangeProcedure sees the tag change next tick): others' night vision stays.
				host.tick();
				player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0));
				host.tick();
				assertTrue(player.m_21023_(MobEffects.f_19611_));
				// With the light back at the limit and the other effect removed, one tick is
				// enough for the helmet to set its "nv" tag again.
				host.setLight(brighter, at, limit);
				player.m_21195_(MobEffects.f_19611_);
				host.tick();
				assertTrue(helmet.m_41784_().m_128471_("nv"));
			}
			power(false);
			assertFalse(player.m_21023_(MobEffects.f_19611_) || helmet.m_41784_().m_128471_("nv"));
			host.tick();
			// Once the helmet has cleared its own effect while inactive, an effect from another
			// source is left alone.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0));
			host.tick();
			assertTrue(player.m_21023_(MobEffects.f_19611_));
		}
	}

	@Test
	void hellsnakeParticlesOnlyAtTwoAndLancerDamageByDistance() {
		power(true);
		wear(EquipmentSlot.CHEST, ProtectionPixelModItems.HELLSNAKE_CHESTPLATE);
		host.tick(2);
		assertTrue(player.getPersistentData().m_128471_("chestarmor"));
		assertFalse(host.serverLevel.particles.stream().anyMatch(p -> p.contains("soul_fire_flame")));
		// At the default hellsnake value no soul fire particles appear. A value of 2 produces two
		// of them per tick.
		vars(player).hellsnake = 2;
		host.tick();
		assertEquals(2, host.serverLevel.particles.stream().filter(p -> p.contains("soul_fire_flame")).count());
		// Lancer: on every 10th active tick, damage = 1 + the first three characters of distance / 1.2.
		wear(EquipmentSlot.HEAD, ProtectionPixelModItems.LANCERAS_HELMET);
		player.m_6034_(15.5, 64, 0.5);
		ProtectionPixelModVariables.PlayerVariables v = vars(player);
		// The stored point is placed 15 blocks from the player along x, so the distance is 15.
		v.x = v.z = 0.5;
		v.y = 64;
		host.tick(9);
		assertEquals(1, base(Attributes.f_22281_), 1e-9);
		host.tick();
		// Worked example: 15 / 1.2 = 12.5, whose first three characters "12." give 12, and 1 + 12
		// = 13.
		assertEquals(13, base(Attributes.f_22281_), 1e-9);
		host.tick(10);
		assertEquals(1, base(Attributes.f_22281_), 1e-9);
	}

	@Test
	void pioneerBreaksPickableBlocksOnlyInAWall() {
		// With the player's feet at y 64.5, the block "above" sits at y 65.
		player.m_6034_(0.5, 64.5, 0.5);
		BlockPos above = BlockPos.m_274561_(0.5, 65.5, 0.5);
		power(true);
		wear(EquipmentSlot.CHEST, ProtectionPixelModItems.PIONEER_CHESTPLATE);
		host.setBlock(above, Blocks.f_50493_.m_49966_());
		host.tick();
		// A single block at y 65 with nothing on top of it is left standing.
		assertEquals(Blocks.f_50493_, host.serverLevel.m_8055_(above).m_60734_());
		assertEquals(2, player.getPersistentData().m_128459_("ppbreakspeed"));
		host.setBlock(above.m_7494_(), Blocks.f_50069_.m_49966_());
		host.tick();
		// Once a block is stacked at y 66, the block at y 65 is broken.
		assertTrue(host.serverLevel.m_8055_(above).m_60795_());
		host.setBlock(above, Blocks.f_50069_.m_49966_());
		wear(EquipmentSlot.CHEST, ProtectionPixelModItems.PIONEERAS_CHESTPLATE);
		host.tick();
		// With the AS chestplate the same two-block stack is left in place, while ppbreakspeed
		// rises from 2 to 3.
		assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(above).m_60734_());
		assertEquals(3, player.getPersistentData().m_128459_("ppbreakspeed"));
		power(false);
		assertEquals(0, player.getPersistentData().m_128459_("ppbreakspeed"));
		// Going inactive resets ppbreakspeed to 0 and applies both penalty effects.
		assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19599_));
	}

	@Test
	void tosakiLavaBoostAndSockSlowdown() {
		power(true);
		wear(EquipmentSlot.LEGS, ProtectionPixelModItems.TOSAKI_LEGGINGS);
		host.setBlock(player.m_20183_(), Blocks.f_49991_.m_49966_());
		player.m_20256_(new Vec3(0.1, 0, 0));
		host.tick();
		// The first tick in lava leaves the velocity unchanged; the boost shows on the second.
		assertEquals(0.1, player.m_20184_().f_82479_, 1e-9);
		host.tick();
		assertEquals(0.3, player.m_20184_().f_82479_, 1e-9);
		host.tick(2);
		// The x speed stays at 0.3 on later ticks rather than growing, so the boost does not
		// compound.
		assertEquals(0.3, player.m_20184_().f_82479_, 1e-9);
		player.m_20256_(new Vec3(0.1, 0, 0));
		player.m_150110_().f_35935_ = true;
		host.tick(4);
		// With the f_35935_ ability flag set, four ticks pass with no boost at all.
		assertEquals(0.1, player.m_20184_().f_82479_, 1e-9);
		// No sock piece on the feet: slowed and told while on the ground only.
		assertEquals(new Vec3(0.25, 0.05, 0.25).toString(), player.stuckSpeedMultiplier.toString());
		// The message check reads only the last message, because other lines may have been sent
		// earlier.
		assertTrue(player.messages.get(player.messages.size() - 1).contains(GameHost.LANG.get("info.protection_pixel.sock2")));
		player.messages.clear();
		player.m_6853_(false);
		host.tick();
		// After m_6853_(false) a tick sends no new message.
		assertTrue(player.messages.isEmpty());
	}

	/** What a hit takes from a fresh target beyond the player's attack damage. */
	private float hit(boolean critical) {
		// Health is reset to 20 before each hit, so every reading starts from the same target.
		host.target.m_21153_(20);
		// Subtracting the full attack value, modifiers included, leaves only the extra damage the
		// abilities add.
		return host.attack(host.target, critical) - (float) player.m_21133_(Attributes.f_22281_);
	}

	@Test
	void combatRaisesDamage() {
		power(true);
		wear(EquipmentSlot.CHEST, ProtectionPixelModItems.BREAKER_CHESTPLATE);
		host.tick();
		// The breaker chestplate alone adds 3.
		assertEquals(3, hit(false), 1e-6);
		wear(EquipmentSlot.CHEST, ProtectionPixelModItems.BREAKERAS_CHESTPLATE);
		ItemStack lancer = wear(EquipmentSlot.HEAD, ProtectionPixelModItems.LANCER_HELMET);
		lancer.m_41784_().m_128347_("damage", 4);
		host.tick();
		assertEquals(5 + 4, hit(false), 1e-6);
		wear(EquipmentSlot.HEAD, ProtectionPixelModItems.LANCERAS_HELMET).m_41784_().m_128347_("damage", 4);
		player.getPersistentData().m_128347_("ppexoattack", 2);
		host.tick();
		// The LANCERAS helmet turns its stored 4 into 6, so 5 + 6 + 2 = 13 on top of the attack
		// value.
		assertEquals(5 + 6 + 2, hit(false), 1e-6);
		// Not the direct source: only ppexoattack is added.
		host.target.m_21153_(20);
		host.target.m_6469_(new DamageSource("arrow", host.target, player), 1);
		// An arrow whose direct source is the target itself gets only the 2 from ppexoattack: 20 -
		// 1 - 2 = 17.
		assertEquals(20 - 1 - 2, host.target.m_21223_(), 1e-6);
		// A mob attacker gets no ppexoattack.
		host.target.getPersistentData().m_128347_("ppexoattack", 5);
		float health = player.m_21223_();
		player.m_6469_(host.serverLevel.m_269111_().m_269333_(host.target), 1);
		assertEquals(health - 1, player.m_21223_(), 1e-6);
		power(false);
		// Inactive, the set bonuses are gone, and the 2 from ppexoattack is all that remains.
		assertEquals(2, hit(false), 1e-6);
	}

	@Test
	void nightDemonBonusFallsWithBlockLight() {
		power(true);
		BlockPos at = host.target.m_20183_();
		for (Object[] set : new Object[][] { { ProtectionPixelModItems.NIGHTDEMON_HELMET, 2f }, { ProtectionPixelModItems.NIGHTDEMONAS_HELMET, 3f } }) {
			wear(EquipmentSlot.HEAD, (Supplier<Item>) set[0]);
			host.tick();
			host.setLight(LightLayer.BLOCK, at, 15);
			for (int i = 0; i < 100; i++)
				assertEquals(0, hit(false));
			host.setLight(LightLayer.BLOCK, at, 0);
			float bonus = 0;
			// The bonus does not land on every hit, so up to 200 tries are made. The first nonzero
			// result must be the full 2 or 3.
			for (int i = 0; i < 200 && bonus == 0; i++)
				bonus = hit(false);
			assertEquals(set[1], bonus);
		}
	}

	@Test
	void criticalHitTradesHealthForAbsorption() {
		power(true);
		for (Supplier<Item> helmet : List.of(ProtectionPixelModItems.BLOODPRISONER_HELMET, ProtectionPixelModItems.BLOODPRISONERAS_HELMET)) {
			wear(EquipmentSlot.HEAD, helmet);
			host.tick();
			player.m_21153_(10);
			player.m_7911_(4);
			// Critical hits are repeated until health changes, because a trade does not happen on
			// every crit.
			for (int i = 0; i < 100 && player.m_21223_() == 10; i++)
				hit(true);
			assertEquals(9, player.m_21223_(), 1e-6);
			// One health point is traded for one point of absorption: 10/4 becomes 9/5.
			assertEquals(5, player.m_6103_(), 1e-6);
			// An ordinary hit never trades.
			for (int i = 0; i < 50; i++)
				hit(false);
			assertEquals(9, player.m_21223_(), 1e-6);
		}
		// Under the guards it never happens: health 2, absorption 20, or inactive.
		for (float[] g : new float[][] { { 2, 0 }, { 10, 20 }, { 10, 0 } }) {
			// Only the third guard case switches power off, and it stays off because it is the
			// last case.
			if (g[0] == 10 && g[1] == 0)
				power(false);
			// Each guard keeps health and absorption exactly as set, across 50 critical hits.
			player.m_21153_(g[0]);
			player.m_7911_(g[1]);
			for (int i = 0; i < 50; i++)
				hit(true);
			assertEquals(g[0], player.m_21223_(), 1e-6);
			assertEquals(g[1], player.m_6103_(), 1e-6);
		}
	}

	@Test
	void slingshotJump() {
		for (Object[] set : new Object[][] { { ProtectionPixelModItems.SLINGSHOT_LEGGINGS, 0.5 }, { ProtectionPixelModItems.SLINGSHOTAS_LEGGINGS, 0.6 } }) {
			freshWorld();
			Item legs = wear(EquipmentSlot.LEGS, (Supplier<Item>) set[0]).m_41720_();
			// One tick is run before jumping so the leggings are registered; the first jump is
			// inactive and gives the plain 0.42.
			host.tick();
			host.jump();
			assertEquals(0.42, player.m_20184_().f_82480_, 1e-9);
			power(true);
			host.jump();
			assertEquals((Double) set[1], player.m_20184_().f_82480_, 1e-9);
			// A boosted jump puts the leggings item on a 100-tick cooldown.
			assertEquals(100, player.m_36335_().all().get(legs));
			host.jump();
			// During the cooldown, jumps fall back to the plain 0.42.
			assertEquals(0.42, player.m_20184_().f_82480_, 1e-9);
			host.tick(100);
			host.jump();
			assertEquals((Double) set[1], player.m_20184_().f_82480_, 1e-9);
		}
	}

	@Test
	void wingRepair() {
		ItemStack worn = new ItemStack(ProtectionPixelModItems.MANEUVERINGWING.get());
		// The wing is given damage 300 and an "updatenum" tag, so the repair can be checked to
		// clear both.
		worn.m_41721_(300);
		worn.m_41784_().m_128347_("updatenum", 2);
		AnvilUpdateEvent event = host.anvil(worn, new ItemStack(Items.f_42714_, 3));
		assertEquals(ProtectionPixelModItems.MANEUVERINGWING.get(), event.getOutput().m_41720_());
		assertEquals(0, event.getOutput().m_41773_());
		// The output has no tag at all, so the upgrade count is dropped by the repair.
		assertFalse(event.getOutput().m_41782_());
		assertEquals(2, event.getCost());
		// Only one of the three repair items is taken, and the level cost is 2.
		assertEquals(1, event.getMaterialCost());
		ItemStack two = new ItemStack(ProtectionPixelModItems.MANEUVERINGWING.get(), 2);
		// A stack of two wings, the wrong material, or the opened wing all give an empty output.
		assertTrue(host.anvil(two, new ItemStack(Items.f_42714_)).getOutput().m_41619_());
		assertTrue(host.anvil(worn, new ItemStack(Items.f_42413_)).getOutput().m_41619_());
		assertTrue(host.anvil(new ItemStack(ProtectionPixelModItems.OPENMANEUVERINGWING.get()), new ItemStack(Items.f_42714_)).getOutput().m_41619_());
	}
}
