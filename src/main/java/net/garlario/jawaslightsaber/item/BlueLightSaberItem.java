/*
 * Defines the blue saber. It feeds AbstractLightSaber an animated blade colour and, through client
 * extensions registered for BLUE_LIGHT_SABER on the mod bus, gives the item a custom renderer.
 */
package net.garlario.jawaslightsaber.item;

import net.garlario.jawaslightsaber.AbstractLightSaber;
import net.garlario.jawaslightsaber.BlueLightSaberItemRenderer;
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
public class BlueLightSaberItem extends AbstractLightSaber {
	@Override
	public int getSaberColor(float animtime) {
		// Returns opaque ARGB whose red channel fades from 128 at animtime 0 to 8 at animtime 1,
		// while green and blue stay 255. At 0.5, red is 4 + 64 = 68, giving 0xFF44FFFF.
		return 255 << 24 | ((int) (8 * animtime + 128 * (1 - animtime))) << 16
				| ((int) (255 * animtime + 255 * (1 - animtime))) << 8 | ((int) (255 * animtime + 255 * (1 - animtime)));
	}

	@SubscribeEvent
	public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private BlueLightSaberItemRenderer rendererInstance;

			@OnlyIn(Dist.CLIENT)
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is created on the first request and reused afterwards, so
				// Minecraft's block-entity dispatcher and entity models are read only when the
				// renderer is first needed.
				if (rendererInstance == null)
					rendererInstance = new BlueLightSaberItemRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(),
							Minecraft.getInstance().getEntityModels());
				return rendererInstance;
			}
		}, JawasLightsaberModItems.BLUE_LIGHT_SABER.get());
	}
}
