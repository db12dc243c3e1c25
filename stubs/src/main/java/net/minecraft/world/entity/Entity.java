package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Stand-in for Minecraft 1.20.1's Entity with Forge's additions, written for this project: plain
 * position, motion and flags (no physics), persistent data, and the capabilities attached through
 * AttachCapabilitiesEvent when it is made.
 */
public class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround = true, sprinting, shiftKeyDown, swimming, noGravity, passenger, removed;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	public int f_19797_;
	public float f_19789_;
	/** The speed factor of the block the entity was last stuck in (cobweb, berry bush...), 1 when none. */
	public Vec3 stuckSpeedMultiplier = new Vec3(1, 1, 1);

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The providers attached when the entity was made. */
	public List<ICapabilityProvider> attachedCapabilities() {
		return capabilities;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** The entity's box: its type's width around x and z, its height up from y. */
	public AABB m_20191_() {
		float w = type.m_20678_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public float m_20192_() {
		return 1.62f;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** The unit vector the entity looks along, from its pitch and yaw in degrees. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		shiftKeyDown = down;
	}

	public boolean m_6069_() {
		return swimming;
	}

	public void m_20282_(boolean swimming) {
		this.swimming = swimming;
	}

	public boolean m_20159_() {
		return passenger;
	}

	public void setPassenger(boolean riding) {
		passenger = riding;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** In water when the block at its feet is water. */
	public boolean m_20069_() {
		return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_);
	}

	/** Forge: in any fluid (water or lava) at its feet. */
	public boolean isInFluidType() {
		return !level.m_6425_(m_20183_()).m_76178_();
	}

	/** In a wall when the block at its eyes is a full block. */
	public boolean m_5830_() {
		return level.m_8055_(BlockPos.m_274561_(x, m_20188_(), z)).m_60815_();
	}

	public void m_7601_(BlockState state, Vec3 speed) {
		f_19789_ = 0;
		stuckSpeedMultiplier = speed;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	/** Forge: brings a removed entity back (a cloned player's old self, to read its capabilities). */
	public void revive() {
		removed = false;
	}

	/** One game tick of the entity itself. */
	public void m_8119_() {
		f_19797_++;
	}
}
