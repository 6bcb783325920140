/*
 * Registers eight sound events under the jawas_lightsaber namespace, and each holder's id path
 * repeats its registry name. The holders resolve to SoundEvent instances only after this register
 * is attached to the mod event bus and registration has run.
 */
package net.garlario.jawaslightsaber.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class JawasLightsaberModSounds {
	/**
	 * Only the namespace is fixed here; each register call supplies the path, so every sound's
	 * full id is jawas_lightsaber followed by its name.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT,
			"jawas_lightsaber");
	/**
	 * Each event is variable-range, so how far it can be heard grows with the volume it is played
	 * at instead of being a fixed distance. The id built inside must equal the registry name. The
	 * resource pack's sounds.json also needs an entry under that same id, or no file plays.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_AMBIENT = REGISTRY
			.register("light_saber_ambient", () -> SoundEvent
					.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_BLUE_LIGHT = REGISTRY
			.register("light_saber_blue_light", () -> SoundEvent.createVariableRangeEvent(
					ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_blue_light")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_BLUE_UNLIGHT = REGISTRY
			.register("light_saber_blue_unlight", () -> SoundEvent.createVariableRangeEvent(
					ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_blue_unlight")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_PROJECTILE = REGISTRY
			.register("light_saber_projectile", () -> SoundEvent.createVariableRangeEvent(
					ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_projectile")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_RED_LIGHT = REGISTRY
			.register("light_saber_red_light", () -> SoundEvent
					.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_red_light")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_RED_UNLIGHT = REGISTRY
			.register("light_saber_red_unlight", () -> SoundEvent.createVariableRangeEvent(
					ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_red_unlight")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_SWING = REGISTRY
			.register("light_saber_swing", () -> SoundEvent.createVariableRangeEvent(
					ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_swing")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHTSABER_CLASH = REGISTRY.register("lightsaber_clash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "lightsaber_clash")));
}
