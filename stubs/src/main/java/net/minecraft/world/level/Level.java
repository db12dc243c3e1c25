package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for Minecraft 1.20.1's Level, written for this project: blocks in a map (absent = air),
 * block and sky light per position (sky 15 and block 0 unless set), its entities, and lists of the
 * particles, sounds, explosions and dropped stacks, which the console and tests read.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(null, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(null, new ResourceLocation("the_nether"));

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> skyLight = new HashMap<>(), blockLight = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	public ResourceKey<Level> dimension = f_46428_;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<String> explosions = new ArrayList<>();
	public final List<ItemStack> dropped = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		if (m_8055_(pos).m_60795_())
			return false;
		// The drop argument is ignored, so nothing drops, unlike the real destroyBlock.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void setLight(LightLayer layer, BlockPos pos, int value) {
		(layer == LightLayer.SKY ? skyLight : blockLight).put(pos, value);
	}

	@Override
	public int m_45517_(LightLayer layer, BlockPos pos) {
		return layer == LightLayer.SKY ? skyLight.getOrDefault(pos, 15) : blockLight.getOrDefault(pos, 0);
	}

	@Override
	public int m_46803_(BlockPos pos) {
		// No sky darkening is applied, while the real method first subtracts the level's sky
		// darken from sky light.
		return Math.max(m_45517_(LightLayer.SKY, pos), m_45517_(LightLayer.BLOCK, pos));
	}

	@Override
	public boolean m_46749_(BlockPos pos) {
		// Every position counts as loaded here, while the real Level checks the chunk.
		return true;
	}

	/** The floor height at a block, relative to it: 1 in a full block, 0 over one, else none (negative infinity). */
	@Override
	public double m_45573_(BlockPos pos) {
		if (m_8055_(pos).m_60815_())
			return 1;
		return m_8055_(pos.m_7495_()).m_60815_() ? 0 : Double.NEGATIVE_INFINITY;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && box.m_82381_(e.m_20191_()) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		return entities.add(entity);
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " at " + pos + " volume " + volume + " pitch " + pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle + " x1 at " + BlockPos.m_274561_(x, y, z));
	}

	/**
	 * This only records the call, while the real method builds and runs an explosion and returns
	 * it.
	 */
	public void m_254849_(@Nullable Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		explosions.add("power " + power + " " + interaction + " at " + String.format("%.2f %.2f %.2f", x, y, z));
	}
}
