// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.client.particle;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	/**
	 * This size is fixed here, while Minecraft gives each particle a random starting size from 0.1
	 * to 0.2.
	 */
	protected float quadSize = 0.2F;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void pickSprite(SpriteSet sprites) {
		sprite = sprites.get(ThreadLocalRandom.current().nextInt(lifetime + 1), lifetime);
	}

	public float getQuadSize(float partialTick) {
		return quadSize;
	}
}
