package net.minecraft.world.phys;

/** Stand-in for Minecraft 1.20.1's Vec3, written for this project. */
public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}

	public double m_82553_() {
		return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_);
	}

	public Vec3 m_82542_(double x, double y, double z) {
		return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z);
	}

	/**
	 * Gives three decimals per coordinate, unlike Minecraft's Vec3, which prints the full doubles.
	 */
	@Override
	public String toString() {
		return String.format("(%.3f, %.3f, %.3f)", f_82479_, f_82480_, f_82481_);
	}
}
