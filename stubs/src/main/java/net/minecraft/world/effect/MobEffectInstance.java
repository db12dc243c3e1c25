package net.minecraft.world.effect;

/** Stand-in for Minecraft 1.20.1's MobEffectInstance, written for this project: an effect, ticks left and amplifier. */
public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** One tick less; the ticks left. */
	public int tickDown() {
		return --duration;
	}

	@Override
	public String toString() {
		return effect + " x" + (amplifier + 1) + " " + duration + "t";
	}
}
