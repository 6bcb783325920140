package net.garlario.jawaslightsaber;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Counts client ticks for the blade animation, the hum and the bar pulse; the render time adds the
 * frame's partial tick.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class AnimationTickHolder {
	/**
	 * Never reset. At 20 ticks a second an int only wraps after about 3.4 years of play.
	 */
	private static int ticks;

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		ticks++;
	}

	public static int getTicks() {
		return ticks;
	}

	public static float getPartialTicks() {
		return Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(true);
	}

	public static float getRenderTime() {
		return getTicks() + getPartialTicks();
	}
}
