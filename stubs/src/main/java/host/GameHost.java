package host;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * The stand-in host, written for this project in place of Minecraft 1.20.1 with Forge and Curios: it
 * loads the mod as Forge does (the @Mod class, its event subscribers, registries, configs, lang and
 * tag files, client setup), keeps a server and a client world with one player each, and plays the
 * game's events: ticks, equipment, items in use, tooltips, anvil, login, travel, jumps, attacks, keys,
 * and the menus and screens the mod opens. One host a process; tests start a fresh world each.
 */
public class GameHost {
	/** The language table, from every assets/{namespace}/lang/en_us.json. */
	public static final Map<String, String> LANG = new HashMap<>();
	/** Whether the player holds shift (Screen.hasShiftDown). */
	public static boolean shiftDown;
	private static GameHost instance;

	static {
		// log4j-api alone has no logging back end: its simple logger writes the mod's log to the console.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public final Path gameDir;
	public final EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	public final List<KeyMapping> keys = new ArrayList<>();
	public final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public Object mod;
	public ServerLevel serverLevel;
	public ClientLevel clientLevel;
	public ServerPlayer serverPlayer;
	public LocalPlayer clientPlayer;
	/** A plain mob to attack, in the server level. */
	public PathfinderMob target;
	private final EntityType<PathfinderMob> targetType = EntityType.Builder.<PathfinderMob>m_20704_((type, level) -> new PathfinderMob(type, level) {
	}, MobCategory.MONSTER).m_20712_("target");

	private GameHost(Path gameDir) {
		this.gameDir = gameDir;
	}

	/** The host, started on first use with a temporary game folder (tests). */
	public static synchronized GameHost get() {
		if (instance == null) {
			try {
				start(Files.createTempDirectory("protection_pixel_game"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return instance;
	}

	public static synchronized GameHost start(Path gameDir) {
		if (instance != null)
			throw new IllegalStateException("The host runs once a process");
		instance = new GameHost(gameDir);
		instance.load();
		return instance;
	}

	// Loading

	private void load() {
		init("net.minecraft.world.item.Items", "net.minecraft.world.level.block.Blocks", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.core.particles.ParticleTypes", "net.minecraftforge.common.ForgeMod");
		Path root = classRoot();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader()));
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan " + root, e);
		}
		classes.sort(Comparator.comparing(Class::getName));
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class"));
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass, e);
		}
		String modPackage = modClass.getPackageName();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !c.getPackageName().startsWith(modPackage) || !Arrays.asList(sub.value()).contains(Dist.CLIENT))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
				ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		DefaultAttributes.SUPPLIERS.put(targetType, Mob.m_21552_().m_22265_());
		loadResources(root);
		reloadConfigs();
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		RegisterKeyMappingsEvent keyEvent = new RegisterKeyMappingsEvent();
		modBus.post(keyEvent);
		keys.addAll(keyEvent.keys);
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layerEvent);
		layers.putAll(layerEvent.layers);
		EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(rendererEvent);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		rendererEvent.renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		newWorld();
	}

	/** The vanilla classes whose loading registers their entries. */
	private static void init(String... classNames) {
		try {
			for (String name : classNames)
				Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Path classRoot() {
		try {
			return Path.of(GameHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Every lang file into LANG, every item and block tag file into the tags. */
	private void loadResources(Path root) {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
				Path rel = root.relativize(p);
				if (rel.getNameCount() == 4 && rel.getName(0).toString().equals("assets") && rel.getName(2).toString().equals("lang") && rel.getName(3).toString().equals("en_us.json")) {
					JsonObject lang = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
					lang.entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
				} else if (rel.getNameCount() >= 5 && rel.getName(0).toString().equals("data") && rel.getName(2).toString().equals("tags")) {
					String kind = rel.getName(3).toString();
					String path = rel.subpath(4, rel.getNameCount()).toString().replace('\\', '/');
					String key = kind + "/" + rel.getName(1) + ":" + path.substring(0, path.length() - 5);
					for (JsonElement v : JsonParser.parseString(Files.readString(p)).getAsJsonObject().getAsJsonArray("values"))
						TagKey.MEMBERS.computeIfAbsent(key, k -> new HashSet<>()).add(new ResourceLocation(v.getAsString()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Loads each registered config from config/{name}, writing the defaults where a value is absent. */
	public void reloadConfigs() {
		try {
			Files.createDirectories(gameDir.resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (ModConfig config : ModLoadingContext.get().configs) {
			Path file = gameDir.resolve("config").resolve(config.fileName);
			boolean absent = !Files.exists(file);
			CommentedFileConfig toml = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
			toml.load();
			if (config.spec.setConfig(toml) || absent)
				toml.save();
		}
	}

	/** A fresh server and client world, each with its player (capabilities attached as they are made). */
	public void newWorld() {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91080_ = null;
		shiftDown = false;
		serverLevel = new ServerLevel();
		clientLevel = new ClientLevel();
		serverPlayer = new ServerPlayer(serverLevel);
		clientPlayer = new LocalPlayer(clientLevel);
		mc.f_91074_ = clientPlayer;
		mc.f_91073_ = clientLevel;
		serverLevel.m_7967_(serverPlayer);
		clientLevel.m_7967_(clientPlayer);
		serverPlayer.m_6034_(0.5, 64, 0.5);
		target = targetType.m_20615_(serverLevel);
		target.m_6034_(0.5, 64, 2.5);
		serverLevel.m_7967_(target);
		syncToClient();
	}

	// Ticks

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	/** One game tick: the server (its players and mobs), what the server sends the client, then the client. */
	public void tick() {
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		tickPlayer(serverPlayer);
		for (Object e : new ArrayList<>(serverLevel.entities))
			if (e instanceof Mob mob) {
				mob.m_8119_();
				mob.tickEffects();
				mob.detectEquipmentChanges();
			}
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		syncToClient();
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		tickPlayer(clientPlayer);
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** As Player.tick: curios, effects, equipment changes (server), inventory and armor ticks, cooldowns. */
	private void tickPlayer(Player p) {
		Level level = p.m_9236_();
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
		List<ItemStack> curios = CuriosApi.getSlots(p);
		for (int i = 0; i < curios.size(); i++)
			if (curios.get(i).m_41720_() instanceof ICurioItem curio)
				curio.curioTick(new SlotContext("curio", p, i, false, true), curios.get(i));
		p.m_8119_();
		p.tickEffects();
		if (!level.m_5776_())
			p.detectEquipmentChanges();
		Inventory inv = p.m_150109_();
		for (int i = 0; i < inv.m_6643_(); i++) {
			ItemStack stack = inv.m_8020_(i);
			if (!stack.m_41619_())
				stack.m_41720_().m_6883_(stack, level, p, i, i == inv.f_35977_);
		}
		for (ItemStack stack : inv.f_35975_)
			if (!stack.m_41619_())
				stack.m_41720_().onArmorTick(stack, level, p);
		p.m_36335_().m_41518_();
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	/** What the server sends the client each tick: the player's equipment, inventory, curios, position and open menu's slots. */
	public void syncToClient() {
		Inventory from = serverPlayer.m_150109_(), to = clientPlayer.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
		List<ItemStack> curios = CuriosApi.getSlots(clientPlayer);
		curios.clear();
		CuriosApi.getSlots(serverPlayer).forEach(s -> curios.add(s.m_41777_()));
		clientPlayer.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		AbstractContainerMenu server = serverPlayer.f_36096_, client = clientPlayer.f_36096_;
		if (server != serverPlayer.f_36095_ && client != clientPlayer.f_36095_ && server.f_38839_.size() == client.f_38839_.size())
			for (int i = 0; i < server.f_38839_.size(); i++)
				client.f_38839_.get(i).m_5852_(server.f_38839_.get(i).m_7993_().m_41777_());
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	// Player actions

	/** Into the server player's inventory. */
	public void give(ItemStack stack) {
		serverPlayer.m_150109_().m_36054_(stack);
		syncToClient();
	}

	/** Into an equipment slot of the server player; the change is seen at the next tick. */
	public void equip(EquipmentSlot slot, ItemStack stack) {
		serverPlayer.m_8061_(slot, stack);
		syncToClient();
	}

	/** Into a new curio slot of the server player. */
	public void curio(ItemStack stack) {
		CuriosApi.getSlots(serverPlayer).add(stack);
		syncToClient();
	}

	/** Right-click with the item in hand: the client uses it, then the server. */
	public InteractionResultHolder<ItemStack> use(InteractionHand hand) {
		ItemStack client = clientPlayer.m_21120_(hand);
		if (!client.m_41619_())
			client.m_41720_().m_7203_(clientLevel, clientPlayer, hand);
		ItemStack server = serverPlayer.m_21120_(hand);
		InteractionResultHolder<ItemStack> result = server.m_41619_() ? InteractionResultHolder.m_19098_(server) : server.m_41720_().m_7203_(serverLevel, serverPlayer, hand);
		syncToClient();
		return result;
	}

	/** The tooltip the client builds for a stack: its name, the item's lines, then ItemTooltipEvent. */
	public List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		lines.add(stack.m_41786_());
		stack.m_41720_().m_7373_(stack, clientLevel, lines, TooltipFlag.f_256752_);
		post(new ItemTooltipEvent(stack, clientPlayer, lines, TooltipFlag.f_256752_));
		return lines.stream().map(Component::getString).toList();
	}

	/** Puts two stacks in an anvil: the event with the output its handlers set. */
	public AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 0, serverPlayer);
		post(event);
		return event;
	}

	/** The player logs in as a freshly loaded one: its worn pieces are seen anew at the next tick. */
	public void login() {
		serverPlayer.forgetEquipment();
		post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	public void travel(ResourceKey<Level> dimension) {
		post(new EntityTravelToDimensionEvent(serverPlayer, dimension));
		ResourceKey<Level> from = serverLevel.dimension;
		serverLevel.dimension = dimension;
		clientLevel.dimension = dimension;
		post(new PlayerEvent.PlayerChangedDimensionEvent(serverPlayer, from, dimension));
	}

	/** A jump from the ground: upward speed 0.42, then LivingJumpEvent. */
	public void jump() {
		serverPlayer.m_20334_(serverPlayer.m_20184_().f_82479_, 0.42, serverPlayer.m_20184_().f_82481_);
		serverPlayer.m_6853_(false);
		post(new LivingEvent.LivingJumpEvent(serverPlayer));
	}

	/**
	 * The server player hits a living entity with its attack damage; a critical hit (vanillaCritical:
	 * by the game's own rule) does CriticalHitEvent's damage modifier times as much. Returns the health
	 * and absorption the target lost.
	 */
	public float attack(LivingEntity victim, boolean vanillaCritical) {
		float damage = (float) serverPlayer.m_21133_(Attributes.f_22281_);
		CriticalHitEvent crit = new CriticalHitEvent(serverPlayer, victim, 1.5f, vanillaCritical);
		post(crit);
		if (vanillaCritical)
			damage *= crit.getDamageModifier();
		float before = victim.m_21223_() + victim.m_6103_();
		victim.m_6469_(serverLevel.m_269111_().m_269075_(serverPlayer), damage);
		return before - victim.m_21223_() - victim.m_6103_();
	}

	/** The key goes down (one click) or up, on the client. */
	public void key(KeyMapping key, boolean down) {
		if (down)
			key.click();
		key.m_7249_(down);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		serverLevel.m_46597_(pos, state);
		clientLevel.m_46597_(pos, state);
	}

	public void setLight(LightLayer layer, BlockPos pos, int value) {
		serverLevel.setLight(layer, pos, value);
		clientLevel.setLight(layer, pos, value);
	}

	/** A model property of a stack, as the client reads it to pick the item's model. */
	public float itemProperty(ItemStack stack, ResourceLocation name) {
		ClampedItemPropertyFunction property = ItemProperties.m_117829_(stack.m_41720_(), name);
		if (property == null)
			throw new IllegalArgumentException("No property " + name + " for " + stack);
		return property.m_141951_(stack, clientLevel, clientPlayer, 0);
	}

	// Menus and screens

	/** The client's side of an opened menu: its menu from the extra data, and its screen. */
	public void openClientScreen(AbstractContainerMenu serverMenu, int id, FriendlyByteBuf extraData, Component title) {
		AbstractContainerMenu menu = serverMenu.m_6772_().create(id, clientPlayer.m_150109_(), extraData);
		clientPlayer.f_36096_ = menu;
		Minecraft.m_91087_().m_91152_(MenuScreens.create(menu, clientPlayer.m_150109_(), title));
		syncToClient();
	}

	/** The client closes its screen and menu; the server's menu is closed too. */
	public void closeContainer() {
		Minecraft.m_91087_().m_91152_(null);
		clientPlayer.f_36096_.m_6877_(clientPlayer);
		clientPlayer.f_36096_ = clientPlayer.f_36095_;
		serverPlayer.m_6915_();
		syncToClient();
	}

	public Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/** Draws the open screen with the mouse at x, y: what was drawn. */
	public List<String> render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, mouseX, mouseY, 0);
		return graphics.draws;
	}

	/** Clicks the middle of the open screen's widget number i. */
	public boolean click(int i) {
		AbstractWidget w = screen().renderables.get(i);
		boolean clicked = screen().m_6375_(w.m_252754_() + 0.5, w.m_252907_() + 0.5, 0);
		syncToClient();
		return clicked;
	}

	public boolean pressInScreen(int keyCode) {
		return screen().m_7933_(keyCode, 0, 0);
	}

	/** Puts a stack into slot i of the open menu on the server, if the slot takes it (as many as it holds); true when it did. */
	public boolean put(int i, ItemStack stack) {
		Slot slot = serverPlayer.f_36096_.f_38839_.get(i);
		if (!slot.m_5857_(stack))
			return false;
		stack.m_41764_(Math.min(stack.m_41613_(), slot.m_5866_(stack)));
		slot.m_5852_(stack);
		syncToClient();
		return true;
	}

	/** Moves what slot from of the open menu holds into slot to, as far as that slot takes it; true when something moved. */
	public boolean move(int from, int to) {
		Slot source = serverPlayer.f_36096_.f_38839_.get(from), destination = serverPlayer.f_36096_.f_38839_.get(to);
		ItemStack stack = source.m_7993_();
		if (stack.m_41619_() || !destination.m_5857_(stack) || !destination.m_7993_().m_41619_())
			return false;
		destination.m_5852_(source.m_6201_(destination.m_5866_(stack)));
		syncToClient();
		return true;
	}

	/** Takes what slot i of the open menu holds into the player's inventory. */
	public ItemStack take(int i) {
		Slot slot = serverPlayer.f_36096_.f_38839_.get(i);
		ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
		serverPlayer.m_150109_().m_150079_(taken.m_41777_());
		syncToClient();
		return taken;
	}
}
