// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClientboundSetEntityMotionPacket(Vec3 motion) implements Packet<Object> {
	/**
	 * Keeps the motion exactly; Minecraft clamps each axis to 3.9 either way.
	 */
	public ClientboundSetEntityMotionPacket(Entity entity) {
		this(entity.getDeltaMovement());
	}
}
