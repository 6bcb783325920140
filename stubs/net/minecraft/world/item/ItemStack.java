// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(Item item) {
		this.item = item;
	}

	/**
	 * Gives null for EMPTY; the game gives air.
	 */
	public Item getItem() {
		return item;
	}

	public boolean isEmpty() {
		// No stack size here: only a null item is empty, where the game also counts air and a
		// count below one.
		return item == null;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public <T> void set(DataComponentType<? super T> type, T value) {
		components.put(type, value);
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	public void remove(DataComponentType<?> type) {
		components.remove(type);
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && BuiltInRegistries.ITEM.is(tag, item);
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item);
		copy.components.putAll(components);
		return copy;
	}

	public Component getHoverName() {
		return getOrDefault(DataComponents.CUSTOM_NAME, Component.literal(String.valueOf(BuiltInRegistries.ITEM.getKey(item))));
	}

	public int getUseDuration(LivingEntity entity) {
		return item.getUseDuration(this, entity);
	}

	public boolean hasFoil() {
		// Fixed false; the game asks the item, so enchanted stacks glint.
		return false;
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!isEmpty())
			item.inventoryTick(this, level, entity, slot, selected);
	}

	/** The stack's modifiers as the game gets them: gathered by posting the modifier event. */
	public ItemAttributeModifiers getAttributeModifiers() {
		return NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(this)).build();
	}
}
