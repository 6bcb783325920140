// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/** The example: boots the client with the mod, as the game does, and prints what loaded. */
public class Main {
	/**
	 * Unlike the game's entry point, this ignores its arguments and runs no game: it boots the mod
	 * loader and prints the mod's registered ids, custom item renderers, model layers and applied
	 * mixins.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.boot(Dist.CLIENT);
		System.out.println("Loaded mod " + ModLoader.modId);
		print("Items", BuiltInRegistries.ITEM);
		print("Sound events", BuiltInRegistries.SOUND_EVENT);
		print("Particle types", BuiltInRegistries.PARTICLE_TYPE);
		System.out.println("Combat tab: " + BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).toList());
		for (var id : BuiltInRegistries.ITEM.keySet()) {
			IClientItemExtensions extensions = IClientItemExtensions.of(new ItemStack(BuiltInRegistries.ITEM.get(id)));
			if (extensions != null)
				System.out.println("Custom renderer for " + id + ": " + extensions.getCustomRenderer().getClass().getSimpleName());
		}
		System.out.println("Model layers: " + Minecraft.getInstance().getEntityModels().roots.keySet());
		System.out.println("Mixins applied: " + ModLoader.appliedMixins);
	}

	private static void print(String what, Registry<?> registry) {
		System.out.println(what + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(ModLoader.modId)).toList());
	}
}
