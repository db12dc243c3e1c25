/*
 * Handles player login at HIGH priority by lowering two attributes by amounts stored in the tags
 * of the items the entity wears. For f_22284_ it adds up the platearmor numbers from the head,
 * chest, legs and feet stacks, and for f_22285_ the platetoughness numbers, then subtracts each
 * total from the attribute's current value. The public single-argument execute runs the same
 * adjustment without an event.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JoingameProcedure {
 /**
  * Passes the event's entity on; execute never reads the event object itself.
  */
 @SubscribeEvent(priority = EventPriority.HIGH)
 public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
  execute(event, event.getEntity());
 }

 public static void execute(Entity entity) {
  execute(null, entity);
 }

 private static void execute(@Nullable Event event, Entity entity) {
  if (entity == null)


   return;
  // Skipped when the entity is not living or lacks the attribute; past this check the inner
  // instanceof and attribute tests always pass, so their 0 and ItemStack.f_41583_ fallbacks are
  // never used.
  if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
    .m_22171_(Attributes.f_22284_)) {
   // Example: a current value of 10, with platearmor 2, 3, 0 and 1 on the four slots, becomes 10 -
   // 6 = 4. Each login subtracts the sum again from whatever the value is at that moment.
   _livEnt.m_21051_(Attributes.f_22284_)
     .m_22100_((entity instanceof LivingEntity _livEnt1
       && _livEnt1.m_21204_().m_22171_(Attributes.f_22284_)
         ? _livEnt1.m_21051_(Attributes.f_22284_).m_22115_()
         : 0) - ((entity instanceof LivingEntity _livEnt2
           ? _livEnt2.m_6844_(EquipmentSlot.HEAD)
           : ItemStack.f_41583_)).m_41784_().m_128459_(
             "platearmor")
       - ((entity instanceof LivingEntity _livEnt2
         ? _livEnt2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
         .m_41784_().m_128459_("platearmor")
       - ((entity instanceof LivingEntity _livEnt2
         ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))
         .m_41784_().m_128459_("platearmor")
       - ((entity instanceof LivingEntity _livEnt2
         ? _livEnt2.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))
         .m_41784_().m_128459_("platearmor"));
  }
  // Same computation for f_22285_, using the platetoughness numbers.
  if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_()
    .m_22171_(Attributes.f_22285_)) {
   _livEnt3.m_21051_(Attributes.f_22285_)
     .m_22100_((entity instanceof LivingEntity _livEnt4
       && _livEnt4.m_21204_().m_22171_(Attributes.f_22285_)
         ? _livEnt4.m_21051_(Attributes.f_22285_).m_22115_()
         : 0) - ((entity instanceof LivingEntity _livEnt5
           ? _livEnt5.m_6844_(EquipmentSlot.HEAD)
           : ItemStack.f_41583_)).m_41784_().m_128459_(
             "platetoughness")
       - ((entity instanceof LivingEntity _livEnt5
         ? _livEnt5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
         .m_41784_().m_128459_("platetoughness")
       - ((entity instanceof LivingEntity _livEnt5
         ? _livEnt5.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))
         .m_41784_().m_128459_("platetoughness")
       - ((entity instanceof LivingEntity _livEnt5
         ? _livEnt5.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))
         .m_41784_().m_128459_("platetoughness"));
  }
 }
}
