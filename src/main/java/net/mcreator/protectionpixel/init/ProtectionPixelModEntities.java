/*
 * Registers two entity types, cog and falcondrone, and on the mod bus supplies the attributes for
 * each. Both builders use the CREATURE category and identical arguments, differing only in
 * constructor and name. Each name is also passed again to m_20712_.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.entity.CogEntity;
import net.mcreator.protectionpixel.entity.FalcondroneEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProtectionPixelModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ProtectionPixelMod.MODID);
	public static final RegistryObject<EntityType<CogEntity>> COG = REGISTRY.register("cog",
			() -> EntityType.Builder.<CogEntity>m_20704_(CogEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.6f).m_20712_("cog"));
	public static final RegistryObject<EntityType<FalcondroneEntity>> FALCONDRONE = REGISTRY.register("falcondrone",
			() -> EntityType.Builder.<FalcondroneEntity>m_20704_(FalcondroneEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.6f).m_20712_("falcondrone"));

	/**
	 * COG.get() and FALCONDRONE.get() are valid only once the entity registry has fired. Each type
	 * gets the builder from its own class's createAttributes, finished by m_22265_ into the value
	 * that event.put takes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(COG.get(), CogEntity.createAttributes().m_22265_());
		event.put(FALCONDRONE.get(), FalcondroneEntity.createAttributes().m_22265_());
	}
}
