/*
 * Adds the five saber items to the vanilla Combat creative tab whenever the game builds tab
 * contents. It also declares a creative-tab register for the namespace, which holds no tabs of its
 * own here.
 */
package net.garlario.jawaslightsaber.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JawasLightsaberModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.CREATIVE_MODE_TAB, "jawas_lightsaber");
	
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so this key check keeps the sabers out of every other tab.
		// They appear in the order accepted, red first and purple last.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(JawasLightsaberModItems.RED_LIGHT_SABER.get());
			tabData.accept(JawasLightsaberModItems.BLUE_LIGHT_SABER.get());
			tabData.accept(JawasLightsaberModItems.GREEN_LIGHT_SABER.get());
			tabData.accept(JawasLightsaberModItems.YELLOW_LIGHT_SABER.get());
			tabData.accept(JawasLightsaberModItems.PURPLE_LIGHT_SABER.get());
		}
	}
}
