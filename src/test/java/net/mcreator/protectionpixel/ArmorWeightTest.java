/*
 * Checks what worn pieces do to the player through a shared GameHost world. The behaviors covered
 * are plate values in base attributes, undoing set bonuses, fire immunity and night vision on
 * removal, per-tick upkeep, re-equipping after login and travel, item attribute modifiers, and the
 * overweight effect driven by total weight against capacity. piece builds stacks whose tags are
 * stored as doubles. activate puts a lit engine in the powerslot for tests that need an active
 * player; tests without it run inactive. Each test gets a new world and fresh references to the
 * player and its variables.
 */
package net.mcreator.protectionpixel;

import static net.mcreator.protectionpixel.Play.engine;
import static net.mcreator.protectionpixel.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.init.ProtectionPixelModMobEffects;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

/** Plates follow armor, worn-piece upkeep, login and travel, item attribute modifiers, weight. */
class ArmorWeightTest {
	private final GameHost host = GameHost.get();
	private ServerPlayer player;
	/**
	 * Fetched again after every new world, because the variables belong to that world's player.
	 */
	private ProtectionPixelModVariables.PlayerVariables vars;

	@BeforeEach
	void world() {
		host.newWorld();
		player = host.serverPlayer;
		vars = vars(player);
	}

	/** A piece carrying the given tag values, as pairs of key and value. */
	private static ItemStack piece(Supplier<? extends Item> item, Object... tag) {
		ItemStack stack = new ItemStack(item.get());
		for (int i = 0; i < tag.length; i += 2)
			stack.m_41784_().m_128347_((String) tag[i], ((Number) tag[i + 1]).doubleValue());
		return stack;
	}

	/** Installs a lit engine with that much in slot 1, and lets a tick make the player active. */
	private void activate(int steam) {
		// The steam count in slot 1 is the amount the weight tests later find in the chest's
		// "steampower" tag and subtract from the weight level.
		vars.powerslot = engine(new ItemStack(Items.f_42413_), new ItemStack(Items.f_42416_, steam));
		host.tick();
		assertTrue(vars.active);
	}

	private double base(Attribute attribute) {
		return player.m_21051_(attribute).m_22115_();
	}

	private double value(Attribute attribute) {
		// Unlike base, this includes modifiers from items, which is what the item modifier and
		// weight tests need.
		return player.m_21133_(attribute);
	}

	@Test
	void platesFollowArmor() {
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.WORKERHORNET_CHESTPLATE, "platearmor", 4, "platetoughness", 2));
		host.tick();
		assertEquals(4, base(Attributes.f_22284_));
		assertEquals(2, base(Attributes.f_22285_));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.TOSAKI_CHESTPLATE, "platearmor", 6, "platetoughness", 1));
		host.tick();
		// Swapping pieces replaces the plate values rather than adding to them: 6 and 1, not 10
		// and 3.
		assertEquals(6, base(Attributes.f_22284_));
		assertEquals(1, base(Attributes.f_22285_));
		host.equip(EquipmentSlot.CHEST, ItemStack.f_41583_);
		host.tick();
		assertEquals(0, base(Attributes.f_22284_));
		assertEquals(0, base(Attributes.f_22285_));
	}

	@Test
	void handSlotsAndClientChangeNothing() {
		ItemStack plated = piece(ProtectionPixelModItems.WORKERHORNET_CHESTPLATE, "platearmor", 4, "platetoughness", 2);
		host.equip(EquipmentSlot.MAINHAND, plated);
		host.equip(EquipmentSlot.OFFHAND, plated.m_41777_());
		host.tick();
		// Plates held in either hand count for nothing.
		assertEquals(0, base(Attributes.f_22284_));
		MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(host.clientPlayer, EquipmentSlot.CHEST, ItemStack.f_41583_, plated));
		// An equipment change posted for the client player leaves its attribute unchanged.
		assertEquals(0, host.clientPlayer.m_21051_(Attributes.f_22284_).m_22115_());
	}

	@Test
	void setReversalsHappenOncePerFlag() {
		activate(1);
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.TYPHOON_CHESTPLATE));
		host.equip(EquipmentSlot.LEGS, piece(ProtectionPixelModItems.SLINGSHOT_LEGGINGS));
		host.tick(2);
		// 4 and 0.1 are the starting bases, with the typhoon's 1.2 and the slingshot's 0.01 added
		// on top.
		assertEquals(4 + 1.2, base(Attributes.f_22283_), 1e-9);
		assertEquals(0.1 + 0.01, base(Attributes.f_22279_), 1e-9);
		host.equip(EquipmentSlot.CHEST, ItemStack.f_41583_);
		host.equip(EquipmentSlot.LEGS, ItemStack.f_41583_);
		host.tick();
		assertEquals(4, base(Attributes.f_22283_), 1e-9);
		assertEquals(0.1, base(Attributes.f_22279_), 1e-9);
		// Taking the pieces off while active removes both bonuses and lowers both flags.
		assertFalse(player.getPersistentData().m_128471_("chestarmor") || player.getPersistentData().m_128471_("legarmor"));
		// Worn and taken off again while inactive: the flags stay down, so nothing more is taken off.
		vars.powerslot = ItemStack.f_41583_;
		host.tick();
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.TYPHOON_CHESTPLATE));
		host.equip(EquipmentSlot.LEGS, piece(ProtectionPixelModItems.SLINGSHOT_LEGGINGS));
		host.tick(2);
		host.equip(EquipmentSlot.CHEST, ItemStack.f_41583_);
		host.equip(EquipmentSlot.LEGS, ItemStack.f_41583_);
		host.tick();
		// Had the pieces been undone a second time, the bases would read 4 - 1.2 and 0.1 - 0.01.
		// They stay at 4 and 0.1 because the flags were already down.
		assertEquals(4, base(Attributes.f_22283_), 1e-9);
		assertEquals(0.1, base(Attributes.f_22279_), 1e-9);
	}

	@Test
	void tosakiRemovalClearsFireImmunity() {
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.LEGS }) {
			host.equip(slot, piece(slot == EquipmentSlot.HEAD ? ProtectionPixelModItems.TOSAKI_HELMET : ProtectionPixelModItems.TOSAKI_LEGGINGS));
			host.tick();
			// The flag is set after the piece is on, so clearing it can only come from removing
			// the piece.
			player.getPersistentData().m_128379_("CreateFireImmune", true);
			host.equip(slot, ItemStack.f_41583_);
			host.tick();
			assertFalse(player.getPersistentData().m_128471_("CreateFireImmune"), slot.toString());
		}
	}

	@Test
	void nightDemonHelmetEndsNightVisionOnlyAt300OrLess() {
		for (int left : new int[] { 250, 1000 }) {
			world();
			// Darkness is set before the player is activated, so the helmet's conditions hold from
			// the first tick.
			host.setLight(LightLayer.SKY, BlockPos.m_274561_(0.5, 64, 0.5), 0);
			activate(1);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, left, 0, false, false));
			ItemStack helmet = piece(ProtectionPixelModItems.NIGHTDEMON_HELMET);
			helmet.m_41784_().m_128379_("nv", true);
			host.equip(EquipmentSlot.HEAD, helmet);
			host.tick(2);
			assertTrue(player.m_21023_(MobEffects.f_19611_));
			host.equip(EquipmentSlot.HEAD, ItemStack.f_41583_);
			host.tick();
			// Worked example: 250 ticks minus the few that passed is at most 300, so the effect is
			// ended; 1000 is above 300, so it stays.
			assertEquals(left > 300, player.m_21023_(MobEffects.f_19611_), "night vision left " + left);
		}
	}

	@Test
	void wornPieceUpkeep() {
		// The plate bonus goes on through the equipment change and once more through the piece's own tick, then both come off.
		host.equip(EquipmentSlot.HEAD, piece(ProtectionPixelModItems.HUNTER_HELMET, "platearmor", 3));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.BREAKER_CHESTPLATE, "platearmor", 4));
		host.tick(5);
		// Each plate is counted twice: 2 * (3 + 4) = 14.
		assertEquals(2 * (3 + 4), base(Attributes.f_22284_));
		assertTrue(player.m_21023_(MobEffects.f_19613_));
		// This player is inactive, so the upkeep penalties apply, one of them at amplifier 1.
		assertEquals(1, player.m_21124_(MobEffects.f_19599_).m_19564_());
		assertTrue(player.m_21124_(MobEffects.f_19613_).m_19557_() < 60, "weakness is not refreshed while it runs");
		host.equip(EquipmentSlot.HEAD, ItemStack.f_41583_);
		host.equip(EquipmentSlot.CHEST, ItemStack.f_41583_);
		host.tick(2);
		assertEquals(0, base(Attributes.f_22284_));
		assertFalse(player.getPersistentData().m_128471_("helmetarmor") || player.getPersistentData().m_128471_("chestarmor"));
	}

	@Test
	void activePlayersKeepStrengthAndTheBoosterGoesWithTheCurio() {
		activate(1);
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.BREAKER_CHESTPLATE, "booster", 5));
		host.tick(3);
		// An active player gets neither penalty effect.
		assertFalse(player.m_21023_(MobEffects.f_19613_) || player.m_21023_(MobEffects.f_19599_));
		assertEquals(5, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("booster"));
		host.curio(new ItemStack(ProtectionPixelModItems.STEAMBOOSTER.get()));
		host.tick();
		// Once the steam booster curio is in place, the chest piece's "booster" tag reads 0.
		assertEquals(0, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("booster"));
	}

	@Test
	void loginAndTravel() {
		ItemStack chest = piece(ProtectionPixelModItems.WORKERHORNETAS_CHESTPLATE, "platearmor", 4, "platetoughness", 1);
		host.equip(EquipmentSlot.HEAD, piece(ProtectionPixelModItems.TOSAKI_HELMET, "platearmor", 1.5));
		host.equip(EquipmentSlot.LEGS, piece(ProtectionPixelModItems.TOSAKI_LEGGINGS, "platearmor", 2));
		host.equip(EquipmentSlot.CHEST, chest);
		host.tick(2);
		// 20.5 is the 1.5 + 2 + 4 of plates plus what the items' own modifiers add.
		assertEquals(20.5, value(Attributes.f_22284_));
		host.login();
		assertEquals(0, value(Attributes.f_22284_));
		assertEquals(0, value(Attributes.f_22285_));
		// Logging in takes the pieces off and clears their values.
		assertTrue(player.m_6844_(EquipmentSlot.CHEST).m_41619_());
		host.tick(2);
		// After two ticks the chest slot is still empty; the pieces come back only after two more.
		assertTrue(player.m_6844_(EquipmentSlot.CHEST).m_41619_());
		host.tick(2);
		// The stack returned is equal to the one worn before, tags included.
		assertTrue(ItemStack.m_41728_(chest, player.m_6844_(EquipmentSlot.CHEST)));
		assertEquals(20.5, value(Attributes.f_22284_));
		ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD).m_41777_();
		host.travel(Level.f_46429_);
		assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
		host.tick(3);
		// Travel empties the head slot, and the same helmet is back three ticks later.
		assertTrue(ItemStack.m_41728_(helmet, player.m_6844_(EquipmentSlot.HEAD)));
		host.tick();
		// One more tick puts the plates back in the base value: 1.5 + 2 + 4 = 7.5.
		assertEquals(1.5 + 2 + 4, base(Attributes.f_22284_));
	}

	@Test
	void itemAttributeModifiers() {
		host.equip(EquipmentSlot.HEAD, piece(ProtectionPixelModItems.HUNTER_HELMET));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.WORKERHORNET_CHESTPLATE));
		host.equip(EquipmentSlot.LEGS, piece(ProtectionPixelModItems.SLINGSHOT_LEGGINGS));
		host.tick();
		assertEquals(1, value(Attributes.f_22286_));
		// The worker hornet chest adds 2 to block reach on top of 4.5.
		assertEquals(4.5 + 2, value(ForgeMod.BLOCK_REACH.get()));
		assertEquals(1, value(Attributes.f_22282_));
		assertEquals(1, value(ForgeMod.STEP_HEIGHT_ADDITION.get()));
		// The leggings raise f_22279_ by 10%, so 0.1 becomes 0.11.
		assertEquals(0.1 * 1.1, value(Attributes.f_22279_), 1e-9);
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.WINGSOFPRISM_CHESTPLATE));
		host.tick();
		assertEquals(4 + 0.5, value(Attributes.f_22283_));
		assertEquals(1.1, value(ForgeMod.SWIM_SPEED.get()), 1e-9);
		// Swapping in the prism chest removes the 2 reach along with the worker hornet chest.
		assertEquals(4.5, value(ForgeMod.BLOCK_REACH.get()));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.BREAKER_CHESTPLATE));
		host.tick();
		assertEquals(1 + 2, value(Attributes.f_22281_));
		assertEquals(4 + 1, value(Attributes.f_22283_));
	}

	@Test
	void modifiersOnlyInTheirOwnSlotAndNeverStack() {
		host.equip(EquipmentSlot.MAINHAND, piece(ProtectionPixelModItems.BREAKER_CHESTPLATE));
		host.equip(EquipmentSlot.OFFHAND, piece(ProtectionPixelModItems.HELLSNAKE_CHESTPLATE));
		host.equip(EquipmentSlot.FEET, piece(ProtectionPixelModItems.HUNTERAS_HELMET));
		host.tick();
		// Pieces in the hands, or a helmet on the feet, add none of their modifiers.
		assertEquals(1, value(Attributes.f_22281_));
		assertEquals(4, value(Attributes.f_22283_));
		assertEquals(0, value(Attributes.f_22286_));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.BREAKER_CHESTPLATE));
		host.tick();
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.BREAKERAS_CHESTPLATE));
		host.tick();
		// The AS chest replaces the plain chest's modifiers instead of adding to them: 1 + 3, not
		// 1 + 2 + 3.
		assertEquals(1 + 3, value(Attributes.f_22281_));
		assertEquals(4 + 1.5, value(Attributes.f_22283_));
	}

	@Test
	void weightOverCapacity() {
		host.equip(EquipmentSlot.HEAD, piece(ProtectionPixelModItems.TOSAKI_HELMET, "weight", 3));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.WORKERHORNET_CHESTPLATE, "weight", 9));
		host.equip(EquipmentSlot.LEGS, piece(ProtectionPixelModItems.TOSAKI_LEGGINGS, "weight", 3));
		host.tick();
		// 3 + 9 + 3 = 15, and the level is 15 - 10 = 5 with no engine giving steam.
		assertEquals(15, vars.ppweight);
		assertEquals(5, vars.ppweightlevel);
		assertEquals(5, player.m_21124_(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get()).m_19564_());
		// Amplifier 5 slows the player by 10% for each of six levels: 0.1 * (1 - 0.6) = 0.04.
		assertEquals(0.1 * (1 - 0.1 * 6), value(Attributes.f_22279_), 1e-9);
		assertEquals(15, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("allweight"));
		assertFalse(player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128471_("active"));
		// The client's copy of the variables carries the same weight.
		assertEquals(15, host.clientPlayer.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ppweight);
	}

	@Test
	void weightLevelFollowsPiecesAndSteam() {
		activate(4);
		host.equip(EquipmentSlot.HEAD, piece(ProtectionPixelModItems.TOSAKI_HELMET, "weight", 3));
		host.equip(EquipmentSlot.CHEST, piece(ProtectionPixelModItems.WORKERHORNET_CHESTPLATE, "weight", 9));
		host.equip(EquipmentSlot.LEGS, piece(ProtectionPixelModItems.TOSAKI_LEGGINGS, "weight", 7));
		host.tick();
		// 19 - (4 steam + 0 booster + 10)
		assertEquals(5, player.m_21124_(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get()).m_19564_());
		assertTrue(player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128471_("active"));
		// The chest records the engine's 4 steam, the amount subtracted in the level above.
		assertEquals(4, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("steampower"));
		// Lighter: the effect comes back at the lower amplifier.
		host.equip(EquipmentSlot.HEAD, ItemStack.f_41583_);
		host.tick();
		// Without the head piece: 16 - 14 = 2.
		assertEquals(2, vars.ppweightlevel);
		assertEquals(2, player.m_21124_(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get()).m_19564_());
		// Amplifier 2 means three levels of 10%: 0.1 * 0.7.
		assertEquals(0.1 * (1 - 0.1 * 3), value(Attributes.f_22279_), 1e-9);
		host.equip(EquipmentSlot.LEGS, ItemStack.f_41583_);
		host.tick();
		// Only the chest's 9 remains: 9 - 14 = -5, so no effect is applied and speed is back at
		// 0.1.
		assertEquals(-5, vars.ppweightlevel);
		assertFalse(player.m_21023_(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get()));
		assertEquals(0.1, value(Attributes.f_22279_), 1e-9);
	}
}
