/*
 * Checks through GameHost how config values and stack tags reach item tooltips, reading
 * host.tooltip's result as plain lines. Building a tooltip for an armor plate writes its armor,
 * toughness and weight into the plate's tag from the loaded config. Tooltips also show the shift
 * hint or slot details, upgrade lines, engine and oxygen readings, the overweight line and lang
 * info lines. The final test scans the main sources and the item registry for lang keys that have
 * no text.
 */
package net.mcreator.protectionpixel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Config values, plate values, shift details, upgrade, engine/oxygen/overweight and info lines in tooltips. */
class ConfigTooltipTest {
	private GameHost host;

	@BeforeEach
	void setUp() {
		// Each test gets a new world from the shared host.
		host = GameHost.get();
		host.newWorld();
	}

	private static ItemStack stack(RegistryObject<Item> item) {
		return new ItemStack(item.get());
	}

	private static String lang(String key) {
		return GameHost.LANG.get(key);
	}

	private static String air() {
		// The display name of an air stack is what slot lines show for an empty or unknown id.
		return new ItemStack(Items.f_41852_).m_41611_().getString();
	}

	private static double[] plate(ItemStack plate) {
		// Returns armor, toughness and weight in that order. They hold values only after a tooltip
		// has been built for the plate.
		return new double[]{plate.m_41784_().m_128459_("armor"), plate.m_41784_().m_128459_("toughness"), plate.m_41784_().m_128459_("weight")};
	}

	@Test
	void editedConfigReachesThePlateOnReload() throws Exception {
		Path file = host.gameDir.resolve("config/ppconfig.toml");
		String defaults = Files.readString(file);
		try {
			// The same key Armor stands in three sections: only the brass one is edited.
			int brass = defaults.indexOf("[\"Brass plates\"]");
			// The search starts at the brass header, so the first "Armor = 2.0" found belongs to
			// the brass section.
			int armor = defaults.indexOf("Armor = 2.0", brass);
			Files.writeString(file, defaults.substring(0, armor) + "Armor = 7" + defaults.substring(armor + "Armor = 2.0".length()));
			// The edit takes effect only after reloadConfigs; the tooltip call below is what
			// writes the new value into the plate.
			host.reloadConfigs();
			ItemStack brassPlate = stack(ProtectionPixelModItems.BRASSARMORPLATE), alloyPlate = stack(ProtectionPixelModItems.ALLOYARMORPLATE);
			host.tooltip(brassPlate);
			host.tooltip(alloyPlate);
			assertEquals(7.0, brassPlate.m_41784_().m_128459_("armor"));
			// The alloy section holds the same text but is left at 2.0.
			assertEquals(2.0, alloyPlate.m_41784_().m_128459_("armor"));
		} finally {
			// Restoring the file and reloading keeps the edit from reaching later tests.
			Files.writeString(file, defaults);
			host.reloadConfigs();
		}
		ItemStack again = stack(ProtectionPixelModItems.BRASSARMORPLATE);
		host.tooltip(again);
		// A new plate built after the restore reads the default again.
		assertEquals(2.0, again.m_41784_().m_128459_("armor"));
	}

	@Test
	void eachPlateTakesItsOwnSectionAndOnlyPlatesAreWritten() {
		Map<RegistryObject<Item>, double[]> expected = Map.of(ProtectionPixelModItems.BRASSARMORPLATE, new double[]{2, 1, 2}, ProtectionPixelModItems.IRONARMORPLATE, new double[]{1, 0, 1},
				ProtectionPixelModItems.ALLOYARMORPLATE, new double[]{2, 1, 1.5});
		expected.forEach((item, values) -> {
			ItemStack plate = stack(item);
			host.tooltip(plate);
			assertEquals(List.of(values[0], values[1], values[2]), List.of(plate(plate)[0], plate(plate)[1], plate(plate)[2]), item.getId().toString());
		});
		ItemStack piece = stack(ProtectionPixelModItems.BREAKER_CHESTPLATE);
		host.tooltip(piece);
		// A tooltip on an armor piece leaves its armor and weight tags unset.
		assertFalse(piece.m_41784_().m_128441_("armor") || piece.m_41784_().m_128441_("weight"));
	}

	@Test
	void shiftShowsSlotsAndValuesOtherwiseTheHint() {
		String hint = lang("info.protection_pixel.armorshift"), slot = lang("info.protection_pixel.slot");
		ItemStack helmet = stack(ProtectionPixelModItems.LANCER_HELMET);
		helmet.m_41784_().m_128359_("slot1", "protection_pixel:MANEUVERINGWING");
		helmet.m_41784_().m_128359_("slot2", "protection_pixel:nothing");
		helmet.m_41784_().m_128347_("platearmor", 3);
		helmet.m_41784_().m_128347_("weight", 4);
		List<String> lines = host.tooltip(helmet);
		assertTrue(lines.contains(hint), lines.toString());
		assertFalse(lines.stream().anyMatch(l -> l.startsWith(slot)));
		// Plates show no shift hint at all.
		assertFalse(host.tooltip(stack(ProtectionPixelModItems.BRASSARMORPLATE)).contains(hint));
		GameHost.shiftDown = true;
		lines = host.tooltip(helmet);
		assertFalse(lines.contains(hint));
		int at = lines.indexOf(slot + "[" + lang("item.protection_pixel.maneuveringwing") + "]");
		assertTrue(at > 0, lines.toString());
		// slot2 holds an id that names no item, so it shows air. Toughness was never set and shows
		// 0.0.
		assertEquals(List.of(slot + air(), "§a+3.0 plate armor", "§a+0.0 plate toughness", "§c+4.0 weight"), lines.subList(at + 1, at + 5));
		// Chest five slot lines, leg four; an empty id names air.
		assertEquals(5, host.tooltip(stack(ProtectionPixelModItems.BREAKER_CHESTPLATE)).stream().filter((slot + air())::equals).count());
		assertEquals(4, host.tooltip(stack(ProtectionPixelModItems.SLINGSHOT_LEGGINGS)).stream().filter((slot + air())::equals).count());
		// An item both head and chest shows the head layout.
		ResourceLocation id = ProtectionPixelModItems.BREAKER_CHESTPLATE.getId();
		TagKey.MEMBERS.get("items/protection_pixel:head").add(id);
		try {
			// With two slot lines, the head layout takes priority over the chest's five.
			assertEquals(2, host.tooltip(stack(ProtectionPixelModItems.BREAKER_CHESTPLATE)).stream().filter(l -> l.startsWith(slot)).count());
		} finally {
			// The tag is restored in finally so the change cannot leak into other tests.
			TagKey.MEMBERS.get("items/protection_pixel:head").remove(id);
		}
	}

	@Test
	void equipmentShowsItsUpgradeLine() {
		Map<RegistryObject<Item>, List<Object>> cases = Map.of(ProtectionPixelModItems.EVASIONWING, List.of(1, "§e-20% evasion charge time"), ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE,
				List.of(2, "§e+100% oxygen supply"), ProtectionPixelModItems.SUSPJETPACK, List.of(6, "§e-66% hover air use"), ProtectionPixelModItems.STEAMBOOSTER, List.of(3, "§e+3 steam capacity"));
		cases.forEach((item, c) -> {
			ItemStack stack = stack(item);
			stack.m_41784_().m_128347_("updatenum", (Integer) c.get(0));
			List<String> lines = host.tooltip(stack);
			// Exactly one yellow upgrade line is expected for each item, with the shown percentage
			// or amount.
			assertEquals(List.of(c.get(1)), lines.stream().filter(l -> l.startsWith("§e")).toList(), item.getId().toString());
		});
		ItemStack plate = stack(ProtectionPixelModItems.IRONARMORPLATE);
		plate.m_41784_().m_128347_("updatenum", 3);
		// A plate shows no upgrade line even with an upgrade count.
		assertFalse(host.tooltip(plate).stream().anyMatch(l -> l.startsWith("§e")));
	}

	@Test
	void engineOxygenAndOverweightLines() {
		String capacity = lang("info.protection_pixel.r1").toUpperCase(), over = lang("info.protection_pixel.r2").toUpperCase();
		ItemStack engine = stack(ProtectionPixelModItems.POWERENGINE);
		IItemHandlerModifiable slots = (IItemHandlerModifiable) engine.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		slots.setStackInSlot(0, new ItemStack(Items.f_42413_, 9));
		slots.setStackInSlot(1, new ItemStack(Items.f_42413_, 2));
		slots.setStackInSlot(8, new ItemStack(Items.f_42413_, 3));
		List<String> lines = host.tooltip(engine);
		// The capacity line shows 15 for these slot contents, and no overweight line appears.
		assertTrue(lines.contains(capacity + "§c15"), lines.toString());
		assertFalse(lines.stream().anyMatch(l -> l.startsWith(over)));
		ItemStack oxygen = stack(ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE);
		oxygen.m_41784_().m_128405_("Air", 1210);
		assertTrue(host.tooltip(oxygen).contains(lang("info.protection_pixel.air").toUpperCase() + "§a61"));
		// Weight 22 over capacity 10: the overweight line, 10 x (22 - 15).
		ItemStack chest = stack(ProtectionPixelModItems.BREAKER_CHESTPLATE);
		chest.m_41784_().m_128347_("weight", 22);
		host.equip(EquipmentSlot.CHEST, chest);
		host.tick();
		// 22 - 10 = 12 on the client, with no engine in the powerslot.
		assertEquals(12, host.clientPlayer.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ppweightlevel);
		assertTrue(host.tooltip(engine).contains(over + "§c70%"));
		// A tooltip built without a player gets none of these lines.
		List<Component> none = new ArrayList<>();
		// A tooltip built without a player gets no added lines at all.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(engine, null, none, TooltipFlag.f_256752_));
		assertTrue(none.isEmpty());
	}

	@Test
	void infoLinesComeFromTheLangFile() {
		Map<String, List<Supplier<Item>>> info = Map.ofEntries(Map.entry("bloodprisoner", List.of(ProtectionPixelModItems.BLOODPRISONER_HELMET, ProtectionPixelModItems.BLOODPRISONERAS_HELMET)),
				Map.entry("breaker", List.of(ProtectionPixelModItems.BREAKER_CHESTPLATE, ProtectionPixelModItems.BREAKERAS_CHESTPLATE)),
				Map.entry("hellsnake", List.of(ProtectionPixelModItems.HELLSNAKE_CHESTPLATE, ProtectionPixelModItems.HELLSNAKEAS_CHESTPLATE)),
				Map.entry("hunter", List.of(ProtectionPixelModItems.HUNTER_HELMET, ProtectionPixelModItems.HUNTERAS_HELMET)),
				Map.entry("lancer", List.of(ProtectionPixelModItems.LANCER_HELMET, ProtectionPixelModItems.LANCERAS_HELMET)),
				Map.entry("pioneer", List.of(ProtectionPixelModItems.PIONEER_CHESTPLATE, ProtectionPixelModItems.PIONEERAS_CHESTPLATE)),
				Map.entry("slingshot", List.of(ProtectionPixelModItems.SLINGSHOT_LEGGINGS, ProtectionPixelModItems.SLINGSHOTAS_LEGGINGS)),
				Map.entry("prism", List.of(ProtectionPixelModItems.WINGSOFPRISM_CHESTPLATE, ProtectionPixelModItems.WINGSOFPRISMAS_CHESTPLATE)),
				Map.entry("workerhornet", List.of(ProtectionPixelModItems.WORKERHORNET_CHESTPLATE, ProtectionPixelModItems.WORKERHORNETAS_CHESTPLATE)),
				Map.entry("closed", List.of(ProtectionPixelModItems.MANEUVERINGWING)), Map.entry("wing", List.of(ProtectionPixelModItems.OPENMANEUVERINGWING)),
				Map.entry("jet", List.of(ProtectionPixelModItems.HEATPULSETHRUSTER)), Map.entry("grenade", List.of(ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM)),
				Map.entry("oxygen", List.of(ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE)), Map.entry("booster", List.of(ProtectionPixelModItems.STEAMBOOSTER)),
				Map.entry("powerengine", List.of(ProtectionPixelModItems.POWERENGINE)));
		info.forEach((key, items) -> {
			for (Supplier<Item> item : items) {
				List<String> lines = host.tooltip(new ItemStack(item.get()));
				// Each lang line has to appear on every item listed under its key, plain and AS
				// versions alike.
				assertTrue(lines.contains(lang("info.protection_pixel." + key)), key + " " + lines);
			}
		});
	}

	@Test
	void langFileHasEveryKeyTheCodeNames() throws Exception {
		TreeSet<String> missing = new TreeSet<>();
		// Matches quoted lowercase strings with dotted parts, such as lang keys.
		Pattern literal = Pattern.compile("\"([a-z]+(\\.[a-z0-9_]+)+)\"");
		// The path is relative, so the test expects to run from the project root.
		try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
				Matcher m = literal.matcher(Files.readString(p));
				while (m.find())
					if (m.group(1).contains("protection") && lang(m.group(1)) == null)
						missing.add(m.group(1));
			}
		}
		// Every registered item of this mod needs a name in the lang file as well.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.m_5524_().startsWith("item." + ProtectionPixelMod.MODID) && lang(item.m_5524_()) == null)
				missing.add(item.m_5524_());
		// The sorted, deduplicated set names every missing key in the failure message.
		assertTrue(missing.isEmpty(), missing.toString());
	}
}
