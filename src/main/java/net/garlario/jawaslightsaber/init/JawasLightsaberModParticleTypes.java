/*
 * Registers the single metal_spark particle type, which carries no extra data, under the
 * jawas_lightsaber namespace; the client binds its sprites through this holder.
 */
package net.garlario.jawaslightsaber.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class JawasLightsaberModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister
			.create(Registries.PARTICLE_TYPE, "jawas_lightsaber");
	/**
	 * The false flag keeps the particle under the client's normal particle limiting.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> METAL_SPARK = REGISTRY
			.register("metal_spark", () -> new SimpleParticleType(false));
}
