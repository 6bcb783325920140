// Stand-in for NeoForge 21.1: only what the mod and the stand-in host use.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	/** Filled by RegisterClientExtensionsEvent. */
	Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();

	static IClientItemExtensions of(ItemStack stack) {
		// Null when none; NeoForge gives DEFAULT.
		return BY_ITEM.get(stack.getItem());
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}
