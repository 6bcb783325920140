/*
 * Client-side spark particle. The provider holds the sprite set and builds one particle per spawn
 * request, passing on position and speed. Each spark takes one sprite from the set, lives 18 ticks
 * and is drawn on the opaque particle sheet. It shrinks with age through
 * MetalSparkParticleVisualScaleProcedure.
 */
package net.garlario.jawaslightsaber.client.particle;

import net.garlario.jawaslightsaber.procedures.MetalSparkParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MetalSparkParticle extends TextureSheetParticle {
	public static MetalSparkParticleProvider provider(SpriteSet spriteSet) {
		return new MetalSparkParticleProvider(spriteSet);
	}

	public static class MetalSparkParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MetalSparkParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MetalSparkParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected MetalSparkParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// The visual scale reaches 0 at age 18, so the spark lives that long.
		this.lifetime = 18;
		// Speeds come straight from the spawn call, so whoever spawns the spark sets its
		// direction.
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// On the opaque sheet the spark is drawn without blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	@Override
	public float getQuadSize(float scale) {
		// Age is a whole tick count, so the size steps once per tick, not once per frame.
		// ClientTest expects half the starting size at age 9 and zero at age 18.
		return super.getQuadSize(scale) * (float) MetalSparkParticleVisualScaleProcedure.execute(age);
	}
}
