// Stand-in for NeoForge 21.1: only what the mod and the stand-in host use.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;

public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final List<ItemAttributeModifiers.Entry> modifiers = new ArrayList<>();

	public ItemAttributeModifierEvent(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	/** A modifier with the same id on the same attribute is replaced. */
	public void addModifier(Attribute attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		modifiers.removeIf(e -> e.attribute() == attribute && e.modifier().id().equals(modifier.id()));
		modifiers.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot));
	}

	public ItemAttributeModifiers build() {
		return new ItemAttributeModifiers(List.copyOf(modifiers));
	}
}
