/*
 * Declares the mod's five saber items in one item register under the jawas_lightsaber namespace.
 * Each entry pairs a registry name with its item class's constructor, and the returned
 * DeferredItem holders are what the tab and client-extension code call get() on.
 */
package net.garlario.jawaslightsaber.init;

import net.garlario.jawaslightsaber.item.BlueLightSaberItem;
import net.garlario.jawaslightsaber.item.GreenLightSaberItem;
import net.garlario.jawaslightsaber.item.PurpleLightSaberItem;
import net.garlario.jawaslightsaber.item.RedLightSaberItem;
import net.garlario.jawaslightsaber.item.YellowLightSaberItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class JawasLightsaberModItems {
	/**
	 * Entries become real items only once this register is attached to the mod event bus and
	 * registration has run. Calling get() on a holder before then fails.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("jawas_lightsaber");
	public static final DeferredItem<Item> RED_LIGHT_SABER = REGISTRY.register("red_light_saber",
			RedLightSaberItem::new);
	public static final DeferredItem<Item> BLUE_LIGHT_SABER = REGISTRY.register("blue_light_saber",
			BlueLightSaberItem::new);
	public static final DeferredItem<Item> GREEN_LIGHT_SABER = REGISTRY.register("green_light_saber",
			GreenLightSaberItem::new);
	public static final DeferredItem<Item> YELLOW_LIGHT_SABER = REGISTRY.register("yellow_light_saber",
			YellowLightSaberItem::new);
	public static final DeferredItem<Item> PURPLE_LIGHT_SABER = REGISTRY.register("purple_light_saber",
			PurpleLightSaberItem::new);
}
