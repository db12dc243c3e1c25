/*
 * Registers the single mob effect, OVERWEIGHTNESS, under the ID overweightness. The entry exists
 * only after ProtectionPixelMod's constructor hands REGISTRY to the mod bus.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.potion.OverweightnessMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProtectionPixelModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ProtectionPixelMod.MODID);
	public static final RegistryObject<MobEffect> OVERWEIGHTNESS = REGISTRY.register("overweightness", () -> new OverweightnessMobEffect());
}
