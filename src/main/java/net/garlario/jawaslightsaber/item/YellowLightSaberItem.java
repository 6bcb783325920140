/*
 * Defines the yellow saber, which feeds AbstractLightSaber an animated blade colour. Its client
 * extensions, registered on the mod bus, lazily provide a custom renderer for the
 * YELLOW_LIGHT_SABER item. The item must already be registered when that event fires, because
 * get() is called on its holder.
 */
package net.garlario.jawaslightsaber.item;

import net.garlario.jawaslightsaber.AbstractLightSaber;
import net.garlario.jawaslightsaber.YellowLightSaberItemRenderer;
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
public class YellowLightSaberItem extends AbstractLightSaber {
	@Override
	public int getSaberColor(float animtime) {
		// Returns opaque ARGB with red at 255, green easing from 250 to 244 and blue dropping from
		// 200 to 0 as animtime goes from 0 to 1. At 0.5 the colour is 255, 247, 100, or
		// 0xFFFFF764.
		return 255 << 24 | ((int) (255 * animtime + 255 * (1 - animtime))) << 16
				| ((int) (244 * animtime + 250 * (1 - animtime))) << 8 | ((int) (0 * animtime + 200 * (1 - animtime)));
	}

	@SubscribeEvent
	public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private YellowLightSaberItemRenderer rendererInstance;

			@OnlyIn(Dist.CLIENT)
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is built on the first call and reused, so the client's dispatcher
				// and model set are read only once.
				if (rendererInstance == null)
					rendererInstance = new YellowLightSaberItemRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(),
							Minecraft.getInstance().getEntityModels());
				return rendererInstance;
			}
		}, JawasLightsaberModItems.YELLOW_LIGHT_SABER.get());
	}
}
