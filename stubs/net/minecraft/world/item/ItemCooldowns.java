// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	public final Map<Item, Integer> cooldowns = new HashMap<>();

	/**
	 * Only records the length, unlike Minecraft, which counts it down each tick.
	 */
	public void addCooldown(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}
}
