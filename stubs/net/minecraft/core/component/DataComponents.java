// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("custom_data");
	public static final DataComponentType<DyedItemColor> DYED_COLOR = new DataComponentType<>("dyed_color");
	public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");
}
