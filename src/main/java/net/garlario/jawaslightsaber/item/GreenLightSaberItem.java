/*
 * Defines the green saber as an AbstractLightSaber with its own blade colour curve. Its custom
 * item renderer is attached by registering client extensions for the GREEN_LIGHT_SABER holder when
 * RegisterClientExtensionsEvent reaches the mod bus.
 */
package net.garlario.jawaslightsaber.item;

import net.garlario.jawaslightsaber.AbstractLightSaber;
import net.garlario.jawaslightsaber.GreenLightSaberItemRenderer;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class GreenLightSaberItem extends AbstractLightSaber {
	@Override
	public int getSaberColor(float animtime) {
		// Returns opaque ARGB with green held at 255, red easing from 122 to 2 and blue from 54 to
		// 4 as animtime goes from 0 to 1. At 0.5 this gives 62, 255 and 29, or 0xFF3EFF1D.
		return 255 << 24 | ((int) (2 * animtime + 122 * (1 - animtime))) << 16
				| ((int) (255 * animtime + 255 * (1 - animtime))) << 8 | ((int) (4 * animtime + 54 * (1 - animtime)));
	}

	@SubscribeEvent
	public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private GreenLightSaberItemRenderer rendererInstance;

			@OnlyIn(Dist.CLIENT)
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is built lazily and cached in this anonymous instance, so the
				// block-entity dispatcher and entity model set are fetched from the running client
				// only on first use.
				if (rendererInstance == null)
					rendererInstance = new GreenLightSaberItemRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(),
							Minecraft.getInstance().getEntityModels());
				return rendererInstance;
			}
		}, JawasLightsaberModItems.GREEN_LIGHT_SABER.get());
	}
}
