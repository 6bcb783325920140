package net.garlario.jawaslightsaber.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each holder is resolved only after REGISTRY has been attached to the mod event bus; calling
 * get() before registration fails.
 */
public class JawasLightsaberModSounds {
	/**
	 * The namespace here must match the one in every ResourceLocation below, or the sound's
	 * registry id and its event location diverge.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "jawas_lightsaber");
	/**
	 * Variable-range events have no fixed audible distance; range scales with the volume passed at
	 * play time.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_AMBIENT = REGISTRY.register("light_saber_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_BLUE_LIGHT = REGISTRY.register("light_saber_blue_light", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_blue_light")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_BLUE_UNLIGHT = REGISTRY.register("light_saber_blue_unlight", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_blue_unlight")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_PROJECTILE = REGISTRY.register("light_saber_projectile", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_projectile")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_RED_LIGHT = REGISTRY.register("light_saber_red_light", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_red_light")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_RED_UNLIGHT = REGISTRY.register("light_saber_red_unlight", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_red_unlight")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_SABER_SWING = REGISTRY.register("light_saber_swing", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "light_saber_swing")));
	/**
	 * Other code looks this one up by the string "jawas_lightsaber:lightsaber_clash", so renaming
	 * it silently breaks that lookup.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHTSABER_CLASH = REGISTRY.register("lightsaber_clash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "lightsaber_clash")));
}
