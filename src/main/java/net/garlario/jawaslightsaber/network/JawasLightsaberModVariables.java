/*
 * Holds a deferred register for attachment types in the jawas_lightsaber namespace, a mod-bus
 * common-setup handler whose body is empty, and three static debug coordinates that start at zero.
 */
package net.garlario.jawaslightsaber.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JawasLightsaberModVariables {
	/**
	 * Entries added here only take effect once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(
			NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "jawas_lightsaber");

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

	public static double xDebug = 0;
	public static double yDebug = 0;
	public static double zDebug = 0;
}
