package host;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;

/**
 * The stand-in host's console, written for this project: loads the mod through GameHost with the game
 * folder run/, then reads one command a line and prints what happened. It acts only as a player and
 * the game would: it never calls the mod's own code directly.
 */
public class Console {
	private static final String HELP = """
			give <item> [count] [{nbt}]        into the inventory (as /give)
			equip <head|chest|legs|feet|mainhand|offhand> <item|none> [{nbt}]
			curio <item> [{nbt}]               into a new curio slot
			select <0-8>                       the selected hotbar slot
			use [main|off]                     right-click with the item in hand
			tick [n]                           let n game ticks pass (default 1)
			key <name> press|release           a key mapping, e.g. key.protection_pixel.fly
			jump | attack [crit] | login | travel <dimension>
			sprint|sneak|ground|fallflying on|off    the player's state; look <pitch> <yaw>
			shift on|off                       shift held for tooltips
			tooltip [<item> [{nbt}]]           the tooltip the client builds (default: the item in hand)
			anvil <left item> <right item>     what the anvil offers
			light <sky|block> <x> <y> <z> <0-15>
			block <x> <y> <z> [block]          sets the block there, or prints it
			render [mouseX mouseY]             draws the open screen
			click <widget>; put <slot> <item> [{nbt}]; move <slot> <slot>; take <slot>
			press <keycode> (256 = Escape); close
			config <section.key> <value>       edits config/ppconfig.toml and reloads it
			show                               the player, its menu and screen, and what happened since
			help | quit""";
	private final GameHost host;
	private List<String> lastDraws = List.of();

	private Console(GameHost host) {
		this.host = host;
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(GameHost.start(Path.of("run")));
		System.out.println("Protection Pixel loaded in the stand-in host. Type help.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			if (line.equals("quit"))
				break;
			try {
				console.run(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + (e.getMessage() == null ? e : e.getMessage()));
			}
		}
	}

	private void run(String line) throws Exception {
		String[] a = line.split("\\s+", 2);
		String rest = a.length > 1 ? a[1] : "";
		String[] w = rest.isEmpty() ? new String[0] : rest.split("\\s+");
		switch (a[0]) {
			case "help" -> System.out.println(HELP);
			case "give" -> {
				ItemStack stack = stack(rest);
				System.out.println("gave " + stack);
				host.give(stack);
			}
			case "equip" -> {
				EquipmentSlot slot = EquipmentSlot.valueOf(w[0].toUpperCase());
				host.equip(slot, w[1].equals("none") ? ItemStack.f_41583_ : stack(rest.substring(w[0].length()).strip()));
				System.out.println(slot + ": " + host.serverPlayer.m_6844_(slot));
			}
			case "curio" -> host.curio(stack(rest));
			case "select" -> host.serverPlayer.m_150109_().f_35977_ = Integer.parseInt(w[0]);
			case "use" -> System.out.println(host.use(rest.equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND));
			case "tick" -> host.tick(w.length == 0 ? 1 : Integer.parseInt(w[0]));
			case "key" -> {
				KeyMapping key = host.keys.stream().filter(k -> k.m_90860_().equals(w[0])).findFirst().orElseThrow(() -> new IllegalArgumentException("no key " + w[0]));
				host.key(key, w[1].equals("press"));
			}
			case "jump" -> host.jump();
			case "attack" -> System.out.println("the target lost " + host.attack(host.target, rest.equals("crit")) + " (health " + host.target.m_21223_() + ")");
			case "login" -> host.login();
			case "travel" -> host.travel(ResourceKey.m_135785_(null, new ResourceLocation(w[0])));
			case "sprint" -> host.serverPlayer.m_6858_(on(w));
			case "sneak" -> host.serverPlayer.m_20260_(on(w));
			case "ground" -> host.serverPlayer.m_6853_(on(w));
			case "fallflying" -> host.serverPlayer.setFallFlying(on(w));
			case "look" -> {
				host.serverPlayer.m_146926_(Float.parseFloat(w[0]));
				host.serverPlayer.m_146922_(Float.parseFloat(w[1]));
			}
			case "shift" -> GameHost.shiftDown = on(w);
			case "tooltip" -> {
				ItemStack stack = rest.isEmpty() ? host.clientPlayer.m_21205_() : stack(rest);
				host.tooltip(stack).forEach(l -> System.out.println("  " + l));
				System.out.println("the stack after: " + stack);
			}
			case "anvil" -> {
				String[] two = rest.split("\\s+(?=[a-z_]+:)", 2);
				AnvilUpdateEvent e = host.anvil(stack(two[0]), stack(two[1]));
				System.out.println("output " + e.getOutput() + ", cost " + e.getCost() + ", material " + e.getMaterialCost());
			}
			case "light" -> host.setLight(LightLayer.valueOf(w[0].toUpperCase()), pos(w, 1), Integer.parseInt(w[4]));
			case "block" -> {
				if (w.length == 3) {
					System.out.println(rest + ": " + host.serverLevel.m_8055_(pos(w, 0)));
					return;
				}
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[3]));
				if (block == null)
					throw new IllegalArgumentException("no block " + w[3]);
				host.setBlock(pos(w, 0), block.m_49966_());
			}
			case "render" -> {
				lastDraws = host.render(w.length > 1 ? Integer.parseInt(w[0]) : 0, w.length > 1 ? Integer.parseInt(w[1]) : 0);
				lastDraws.forEach(d -> System.out.println("  " + d));
			}
			case "click" -> System.out.println(host.click(Integer.parseInt(w[0])) ? "clicked" : "nothing there");
			case "put" -> System.out.println(host.put(Integer.parseInt(w[0]), stack(rest.substring(w[0].length()).strip())) ? "put" : "the slot does not take it");
			case "move" -> System.out.println(host.move(Integer.parseInt(w[0]), Integer.parseInt(w[1])) ? "moved" : "nothing moved");
			case "take" -> System.out.println("took " + host.take(Integer.parseInt(w[0])));
			case "press" -> host.pressInScreen(Integer.parseInt(w[0]));
			case "close" -> host.clientPlayer.m_6915_();
			case "config" -> config(rest.substring(0, rest.lastIndexOf(' ')), w[w.length - 1]);
			case "show" -> show();
			default -> throw new IllegalArgumentException("unknown command " + a[0] + " (try help)");
		}
	}

	private static boolean on(String[] w) {
		return w.length > 0 && w[0].equals("on");
	}

	private static BlockPos pos(String[] w, int from) {
		return new BlockPos(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	/** "id [count] [{nbt}]" as /give reads it. */
	private static ItemStack stack(String spec) {
		// Reads the count before the NBT, whereas Minecraft's /give reads item{nbt} and then the
		// count; given in that order, as in stone{a:1b} 5, the count here is never read and stays
		// 1.
		int brace = spec.indexOf('{');
		String[] w = (brace < 0 ? spec : spec.substring(0, brace)).strip().split("\\s+");
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[0]));
		if (item == null || w[0].isEmpty())
			throw new IllegalArgumentException("no item " + w[0]);
		ItemStack stack = new ItemStack(item, w.length > 1 ? Integer.parseInt(w[1]) : 1);
		if (brace >= 0)
			stack.m_41751_(new Snbt(spec.substring(brace)).compound());
		return stack;
	}

	private void config(String path, String value) {
		ModConfig config = ModLoadingContext.get().configs.get(0);
		CommentedFileConfig toml = CommentedFileConfig.builder(host.gameDir.resolve("config").resolve(config.fileName)).sync().preserveInsertionOrder().build();
		toml.load();
		List<String> keys = Arrays.asList(path.split("\\."));
		Object now = toml.get(keys);
		if (now == null)
			throw new IllegalArgumentException("no config value " + path);
		toml.set(keys, now instanceof Boolean ? Boolean.parseBoolean(value) : Double.parseDouble(value));
		toml.save();
		host.reloadConfigs();
		System.out.println(path + " = " + value);
	}

	private void show() {
		Player p = host.serverPlayer;
		System.out.printf("player at %.2f %.2f %.2f, motion %s, on ground %s, health %.1f, absorption %.1f, fall flying %s, no gravity %s%n", p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_20184_(), p.m_20096_(), p.m_21223_(), p.m_6103_(),
				p.m_21255_(), p.m_20068_());
		StringBuilder attrs = new StringBuilder("attributes:");
		for (Map.Entry<?, AttributeInstance> e : p.m_21204_().all().entrySet())
			attrs.append(String.format(" %s=%.3f", e.getKey().toString().replaceAll(".*\\.", ""), e.getValue().m_22135_()));
		System.out.println(attrs);
		System.out.println("effects: " + p.m_21220_().stream().map(MobEffectInstance::toString).toList());
		System.out.println("persistent data: " + p.getPersistentData());
		p.attachedCapabilities().forEach(c -> {
			if (c instanceof INBTSerializable<?> s)
				System.out.println("player variables: " + s.serializeNBT());
		});
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = p.m_6844_(slot);
			if (stack.m_41619_())
				continue;
			StringBuilder line = new StringBuilder(slot.name().toLowerCase() + ": " + stack);
			Set<ResourceLocation> properties = slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND ? ItemProperties.all(stack.m_41720_()).keySet() : Set.of();
			if (!properties.isEmpty())
				line.append(" properties");
			properties.forEach(name -> line.append(" " + name + "=" + host.itemProperty(stack, name)));
			System.out.println(line);
		}
		System.out.println("curios: " + CuriosApi.getSlots(p));
		List<String> inv = new ArrayList<>();
		for (int i = 0; i < 36; i++)
			if (!p.m_150109_().m_8020_(i).m_41619_())
				inv.add(i + "=" + p.m_150109_().m_8020_(i));
		System.out.println("inventory: " + inv);
		System.out.println("cooldowns: " + p.m_36335_().all());
		if (p.f_36096_ != p.f_36095_) {
			List<String> slots = new ArrayList<>();
			for (Slot s : p.f_36096_.f_38839_)
				if (s.m_6657_())
					slots.add(s.f_40219_ + "=" + s.m_7993_());
			System.out.println("open menu: " + p.f_36096_.m_6772_() + " " + slots);
		}
		if (host.screen() != null) {
			System.out.println("screen: " + host.screen().getClass().getSimpleName() + " with " + host.screen().renderables.size() + " widgets; its last render drew:");
			lastDraws.forEach(d -> System.out.println("  " + d));
		}
		for (Level level : List.of(host.serverLevel, host.clientLevel)) {
			String side = level.m_5776_() ? "client" : "server";
			level.particles.forEach(s -> System.out.println(side + " particle " + s));
			level.sounds.forEach(s -> System.out.println(side + " sound " + s));
			level.explosions.forEach(s -> System.out.println(side + " explosion " + s));
			level.dropped.forEach(s -> System.out.println(side + " dropped " + s));
			level.particles.clear();
			level.sounds.clear();
			level.explosions.clear();
			level.dropped.clear();
		}
		for (Player player : List.of(host.serverPlayer, host.clientPlayer)) {
			player.messages.forEach(m -> System.out.println("message " + m));
			player.messages.clear();
		}
	}

	/** Reads an item's NBT as /give writes it: {key:1.0d,flag:1b,name:"x",inner:{...}}. */
	private static class Snbt {
		private final String s;
		private int i;

		Snbt(String s) {
			this.s = s;
		}

		CompoundTag compound() {
			CompoundTag tag = new CompoundTag();
			expect('{');
			while (peek() != '}') {
				int start = i;
				// Keys are read as bare text up to the first colon, so a quoted key keeps its
				// quotes, unlike in Minecraft's SNBT reader.
				while (s.charAt(i) != ':')
					i++;
				String key = s.substring(start, i).strip();
				i++;
				tag.putValue(key, value());
				if (peek() == ',')
					i++;
			}
			expect('}');
			return tag;
		}

		private Object value() {
			char c = peek();
			if (c == '{')
				return compound();
			if (c == '"') {
				// A quoted string ends at the next double quote, with no escapes and no single
				// quotes, both of which Minecraft's SNBT reader accepts.
				int end = s.indexOf('"', ++i);
				String text = s.substring(i, end);
				i = end + 1;
				return text;
			}
			int start = i;
			while (i < s.length() && ",}".indexOf(s.charAt(i)) < 0)
				i++;
			String t = s.substring(start, i).strip();
			// Only the suffixes d, f, b and l are known: there is no s for short, and lists in [ ]
			// are not read. A word ending in e gives byte 1 for true and 0 otherwise, whereas
			// Minecraft reads other unquoted words as strings.
			return switch (Character.toLowerCase(t.charAt(t.length() - 1))) {
				case 'd' -> Double.parseDouble(t.substring(0, t.length() - 1));
				case 'f' -> Float.parseFloat(t.substring(0, t.length() - 1));
				case 'b' -> Byte.parseByte(t.substring(0, t.length() - 1));
				case 'l' -> Long.parseLong(t.substring(0, t.length() - 1));
				case 'e' -> (byte) (t.equals("true") ? 1 : 0);
				default -> t.contains(".") ? (Object) Double.parseDouble(t) : (Object) Integer.parseInt(t);
			};
		}

		private char peek() {
			while (Character.isWhitespace(s.charAt(i)))
				i++;
			return s.charAt(i);
		}

		private void expect(char c) {
			if (peek() != c)
				throw new IllegalArgumentException("bad NBT at " + i + ": " + s);
			i++;
		}
	}
}
