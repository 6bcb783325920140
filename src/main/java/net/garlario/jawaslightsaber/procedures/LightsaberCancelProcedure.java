/*
 * Cancels a melee hit when both fighters wield lit lightsabers: the attacker swings one and the
 * defender is holding one up in use. The event handler passes each incoming damage event to the
 * private execute. That method checks the conditions, then ends the defender's item use, knocks
 * both entities apart, and cancels the damage. It also spawns spark particles and plays a clash
 * sound. The public overload passes a null event, so it applies the effects but cannot cancel
 * anything.
 */
package net.garlario.jawaslightsaber.procedures;

import javax.annotation.Nullable;

import net.garlario.jawaslightsaber.init.JawasLightsaberModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class LightsaberCancelProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// The attacker is the source's entity. It is null for damage without a causing entity,
			// such as falls, and execute then returns early.
			execute(event, event.getEntity().level(), event.getSource(), event.getEntity(), event.getSource().getEntity(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		// All three are dereferenced below, so any null ends the procedure with the damage left
		// untouched.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Only player or mob attack damage qualifies. getBoolean yields false when "isLight" is
		// absent, so items without custom data never clash.
		if ((damagesource.is(DamageTypes.PLAYER_ATTACK) || damagesource.is(DamageTypes.MOB_ATTACK)) && entity instanceof LivingEntity _entity && _entity.isUsingItem() && (entity instanceof LivingEntity _entUseItem3 ? _entUseItem3.getUseItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("jawas_lightsaber:lightsabers"))) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("jawas_lightsaber:lightsabers")))
				&& (entity instanceof LivingEntity _entUseItem7 ? _entUseItem7.getUseItem() : ItemStack.EMPTY).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("isLight") && (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("isLight")) {
			if (entity instanceof LivingEntity _entity1) {
				_entity1.stopUsingItem();
			}
			if (entity instanceof Player _player) {
				// The 15-tick cooldown goes on the defender's main-hand item, which need not be
				// the item that was in use.
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem(), 15);
			}
			{
				final Entity _ent = sourceentity;
				// The attacker is pushed against its own look direction, scaled by damage. For
				// example, amount 10 gives 10 × -0.025 = -0.25 per look-vector component. The
				// motion packet then sends the new velocity to that player's client.
				_ent.push(_ent.getLookAngle().x * -0.025 * amount, _ent.getLookAngle().y * -0.025 * amount, _ent.getLookAngle().z * -0.025 * amount);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(_serverPlayer));
			}
			{
				final Entity _ent = entity;
				// The defender moves along the attacker's look direction at twice the rate: amount
				// 10 gives 0.5 per component.
				_ent.push(sourceentity.getLookAngle().x * 0.05 * amount, sourceentity.getLookAngle().y * 0.05 * amount, sourceentity.getLookAngle().z * 0.05 * amount);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(_serverPlayer));
			}
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
			// Sparks appear at the horizontal midpoint. Their height is the average of the
			// attacker's feet and the defender's top, giving 10 particles with zero spread and
			// speed 0.8.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(JawasLightsaberModParticleTypes.METAL_SPARK.get(), (sourceentity.getX() + entity.getX()) * 0.5, (sourceentity.getY() + entity.getBbHeight() + entity.getY()) * 0.5, (sourceentity.getZ() + entity.getZ()) * 0.5, 10, 0, 0, 0, 0.8);
			if (world instanceof Level _level) {
				// On the server, a null player means the sound goes to every nearby player. The
				// client branch plays it only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:lightsaber_clash")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:lightsaber_clash")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
