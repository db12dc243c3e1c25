/*
 * Defines a Forge config spec with four sections: a reactor section with a time value and a
 * tooltip toggle, and three plate sections that each set armor, toughness and weight. The static
 * block defines every value in order and builds SPEC last, so each field is assigned before SPEC
 * exists.
 */
package net.mcreator.protectionpixel.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PPCONFIGConfiguration {
	/**
	 * Kept public and static, so later define calls would go into the same builder.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> REACTORTICK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> TIP;
	public static final ForgeConfigSpec.ConfigValue<Double> ARMOR1;
	public static final ForgeConfigSpec.ConfigValue<Double> TOUGHNESS1;
	public static final ForgeConfigSpec.ConfigValue<Double> WEIGHT1;
	public static final ForgeConfigSpec.ConfigValue<Double> ARMOR2;
	public static final ForgeConfigSpec.ConfigValue<Double> TOUGHNESS2;
	public static final ForgeConfigSpec.ConfigValue<Double> WEIGHT2;
	public static final ForgeConfigSpec.ConfigValue<Double> ARMOR3;
	public static final ForgeConfigSpec.ConfigValue<Double> TOUGHNESS3;
	public static final ForgeConfigSpec.ConfigValue<Double> WEIGHT3;
	static {
		// Each push opens a named section that the matching pop closes, so the same keys, such as
		// "Armor", can repeat once per section without clashing.
		BUILDER.push("Combustion Reactor");
		// Stored as a double with a default of 0.
		REACTORTICK = BUILDER.comment("The time interval consumed each time: time>-11").define("Time", (double) 0);
		TIP = BUILDER.comment("Show time left of reactor in inventury").define("Tip in inventury", true);
		BUILDER.pop();
		BUILDER.push("Brass plates");
		ARMOR1 = BUILDER.comment("change armor value").define("Armor", (double) 2);
		TOUGHNESS1 = BUILDER.comment("change toughness value").define("Toughness", (double) 1);
		WEIGHT1 = BUILDER.comment("change weight value").define("Weight", (double) 2);
		BUILDER.pop();
		BUILDER.push("Iron plates");
		ARMOR2 = BUILDER.comment("change armor value").define("Armor", (double) 1);
		TOUGHNESS2 = BUILDER.comment("change toughness value").define("Toughness", (double) 0);
		WEIGHT2 = BUILDER.comment("change weight value").define("Weight", (double) 1);
		BUILDER.pop();
		BUILDER.push("Alloy plates");
		ARMOR3 = BUILDER.comment("change armor value").define("Armor", (double) 2);
		TOUGHNESS3 = BUILDER.comment("change toughness value").define("Toughness", (double) 1);
		// The only non-integer default, 1.5, which is why weights are doubles rather than
		// integers.
		WEIGHT3 = BUILDER.comment("change weight value").define("Weight", (double) 1.5);
		BUILDER.pop();
		// Must run after every define, since the built spec holds only the values defined up to
		// this point.
		SPEC = BUILDER.build();
	}
}
