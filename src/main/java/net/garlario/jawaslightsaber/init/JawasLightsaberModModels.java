/*
 * Gives the client the layer definitions of five saber models, pairing each model class's
 * LAYER_LOCATION key with its createBodyLayer factory. The handler is subscribed on the mod bus
 * and only on the client, so a dedicated server never runs it.
 */
package net.garlario.jawaslightsaber.init;

import net.garlario.jawaslightsaber.client.model.Modellight_saber;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_blue;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_green;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_purple;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_yellow;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JawasLightsaberModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each location must be registered here before the entity model set is baked. A part
		// requested from Minecraft's entity models under a location that was never registered has
		// no definition to bake from.
		event.registerLayerDefinition(Modellight_saber_blue.LAYER_LOCATION, Modellight_saber_blue::createBodyLayer);
		event.registerLayerDefinition(Modellight_saber_yellow.LAYER_LOCATION, Modellight_saber_yellow::createBodyLayer);
		event.registerLayerDefinition(Modellight_saber_purple.LAYER_LOCATION, Modellight_saber_purple::createBodyLayer);
		event.registerLayerDefinition(Modellight_saber.LAYER_LOCATION, Modellight_saber::createBodyLayer);
		event.registerLayerDefinition(Modellight_saber_green.LAYER_LOCATION, Modellight_saber_green::createBodyLayer);
	}
}
