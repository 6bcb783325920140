// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public record DyedItemColor(int rgb, boolean showInTooltip) {
	public static int getOrDefault(ItemStack stack, int defaultValue) {
		DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
		return color != null ? color.rgb() : defaultValue;
	}
}
