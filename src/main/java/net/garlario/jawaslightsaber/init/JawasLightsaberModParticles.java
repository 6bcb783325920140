/*
 * On the client only, binds the metal_spark type to MetalSparkParticle::provider, which receives
 * the sprite set loaded for that particle id and yields the factory that spawns it.
 */
package net.garlario.jawaslightsaber.init;

import net.garlario.jawaslightsaber.client.particle.MetalSparkParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JawasLightsaberModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(JawasLightsaberModParticleTypes.METAL_SPARK.get(), MetalSparkParticle::provider);
	}
}
