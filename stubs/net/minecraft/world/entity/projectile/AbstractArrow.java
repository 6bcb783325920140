// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	/** Set once the arrow sticks in a block; the game keeps it private. */
	private boolean inGround;

	protected AbstractArrow(Level level) {
		super(level);
		bbWidth = bbHeight = 0.5F;
	}
}
