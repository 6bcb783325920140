/*
 * Mod entry point. The loader builds it with the mod event bus, and the constructor hooks five
 * registries into that bus so that their entries exist once registration runs: sounds, items,
 * creative tabs, particle types and attachment types.
 */
package net.garlario.jawaslightsaber;

import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.garlario.jawaslightsaber.init.JawasLightsaberModParticleTypes;
import net.garlario.jawaslightsaber.init.JawasLightsaberModSounds;
import net.garlario.jawaslightsaber.init.JawasLightsaberModTabs;
import net.garlario.jawaslightsaber.network.JawasLightsaberModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * This id is the namespace that the mod's resource locations use, such as
 * "jawas_lightsaber:metal_spark".
 */
@Mod("jawas_lightsaber")
public class JawasLightsaberMod {
	public JawasLightsaberMod(IEventBus modEventBus) {
		JawasLightsaberModSounds.REGISTRY.register(modEventBus);
		JawasLightsaberModItems.REGISTRY.register(modEventBus);
		JawasLightsaberModTabs.REGISTRY.register(modEventBus);
		JawasLightsaberModParticleTypes.REGISTRY.register(modEventBus);
		JawasLightsaberModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
