/*
 * Grants stat bonuses to a lit lightsaber through the item attribute event. For any stack in the
 * jawas_lightsaber:lightsabers item tag whose custom data has "isLight" set to true, it adds 10
 * attack damage and lowers attack speed by 2.4, both as flat ADD_VALUE modifiers that apply only
 * in the main hand. The two fixed resource ids name these modifiers.
 */
package net.garlario.jawaslightsaber;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

@EventBusSubscriber(modid = "jawas_lightsaber")
public class AttriubuteModifiers {
	private static final ResourceLocation DAMAGE_ID = ResourceLocation.fromNamespaceAndPath("jawas_lightsaber","damage_bonus");
	private static final ResourceLocation SPEED_ID = ResourceLocation.fromNamespaceAndPath("jawas_lightsaber","attack_speed_bonus");
  
    @SubscribeEvent
    public static void addAttributeModifier(ItemAttributeModifierEvent event) {
      ItemStack stack = event.getItemStack();
      CompoundTag customdata = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
      // Untagged stacks and unlit sabers get no modifiers, so they keep the item's default stats;
      // the tag is built from its namespace and path each time the event fires.
      if (stack.is(ItemTags.create(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "lightsabers"))) && customdata.getBoolean("isLight")){
		   event.addModifier(Attributes.ATTACK_DAMAGE, new AttributeModifier(DAMAGE_ID, 10.0D, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
		   event.addModifier(Attributes.ATTACK_SPEED, new AttributeModifier(SPEED_ID, -2.4D, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
      }
    }

}
