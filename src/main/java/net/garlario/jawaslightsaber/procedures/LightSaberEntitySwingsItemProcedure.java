/*
 * Deflects at most one nearby projectile when a lightsaber is swung, and only on the server. It
 * collects the entities within 2.5 blocks of the swinger and walks them nearest first. It acts on
 * the first arrow still in flight, or on the first other projectile that is not the swinger. That
 * projectile's velocity is replaced by the swinger's look direction, then a spark and a sound are
 * emitted and the swinger stops using the item.
 */
package net.garlario.jawaslightsaber.procedures;

import java.util.Comparator;
import java.util.List;

import net.garlario.jawaslightsaber.init.JawasLightsaberModParticleTypes;
import net.garlario.jawaslightsaber.mixins.AbstractArrowAccessorMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightSaberEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			Vec3 startPos = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// The box is a 5-block cube centred on the swinger's feet. For example, a swinger at x
			// = 10 gets a box from 7.5 to 12.5.
			AABB searchBox = new AABB(startPos, startPos).inflate(2.5);
			// Sorting by squared distance makes the nearest eligible projectile the one deflected.
			// The list can also hold the swinger itself.
			List<Entity> entitiesFound = world.getEntitiesOfClass(Entity.class, searchBox, e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(startPos)))
					.toList();

			for (Entity entityAttackee : entitiesFound) {
				// Arrows are tested first. Any other entity falls to the else branch, which acts
				// only on a Projectile that is not the swinger.
				if (entityAttackee instanceof AbstractArrow arrow) {
					// Arrows stuck in the ground are skipped
					if (!((AbstractArrowAccessorMixin) arrow).jawaslightsaber$isInGround()) {
						// Zeroing first makes the push set the velocity rather than add to it. A
						// unit look vector times 1.4 sends the arrow back along the gaze at 1.4
						// blocks per tick.
						entityAttackee.setDeltaMovement(new Vec3(0, 0, 0));
						entityAttackee.push((entity.getLookAngle().x) * 1.4, (entity.getLookAngle().y) * 1.4, (entity.getLookAngle().z) * 1.4);
						if (world instanceof ServerLevel)
							((ServerLevel) world).sendParticles(JawasLightsaberModParticleTypes.METAL_SPARK.get(), entityAttackee.getX(), entityAttackee.getY(),
									entityAttackee.getZ(), 1, 0, 0, 0, 0.6);
						if (world instanceof Level _level) {
							if (_level.isClientSide()) {
								_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_projectile")), SoundSource.HOSTILE, 1, (float) ((Math.random() - 0.2) * 1.5),
										false);
							} else {
								// A null player sends the sound to every nearby client. Pitch is
								// (random − 0.2) × 1.5, which spans −0.3 to 1.2; a roll of 0.5
								// gives 0.45.
								_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_projectile")), SoundSource.HOSTILE, 1,
										(float) ((Math.random() - 0.2) * 1.5));
							}
						}
						if (entity instanceof LivingEntity _entity)
							_entity.stopUsingItem();
						// Returning here limits each swing to one deflection, while an arrow stuck
						// in the ground lets the loop move on to the next entity.
						return;
					}
				} else if (!(entityAttackee == entity || !(entityAttackee instanceof Projectile))) {
					// Jika proyektil biasa
					entityAttackee.setDeltaMovement(new Vec3(0, 0, 0));
					// Other projectiles get the plain unit look vector, so they leave slower than
					// arrows.
					entityAttackee.push((entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z));
					if (world instanceof ServerLevel)
						((ServerLevel) world).sendParticles(JawasLightsaberModParticleTypes.METAL_SPARK.get(), entityAttackee.getX(), entityAttackee.getY(),
								entityAttackee.getZ(), 1, 0, 0, 0, 0.6);
					if (world instanceof Level _level) {
						if (_level.isClientSide()) {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_projectile")), SoundSource.HOSTILE, 1, (float) ((Math.random() - 0.2) * 1.5),
									false);
						} else {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_projectile")), SoundSource.HOSTILE, 1,
									(float) ((Math.random() - 0.2) * 1.5));
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.stopUsingItem();
					return;
				}
			}
		}
	}
}
