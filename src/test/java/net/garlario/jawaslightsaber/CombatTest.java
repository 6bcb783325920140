/*
 * Plays out saber combat between server players: blocking sends back the nearest incoming
 * projectile, lit blocking sabers parry a lit melee hit, lit hits set fire, and only lit sabers
 * carry attack modifiers. The attacker holds a red saber at the origin. A right click lights a
 * saber and starts blocking.
 */
package net.garlario.jawaslightsaber;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.phys.Vec3;

class CombatTest extends GameTest {
	final ServerPlayer attacker = player(JawasLightsaberModItems.RED_LIGHT_SABER.get(), 0);

	<T extends Entity> T spawn(T entity, double x, double z) {
		// Spawned entities head toward negative z at speed 1, which is toward a player at the
		// origin from positive z.
		entity.setPos(x, 0, z);
		entity.setDeltaMovement(new Vec3(0, 0, -1));
		level.addFreshEntity(entity);
		return entity;
	}

	@Test
	void blockingDeflectsTheNearestProjectileAlongTheLook() throws Exception {
		rightClick(attacker);
		AbstractArrow arrow = spawn(new AbstractArrow(level) {
		}, 1, 0);
		Projectile ball = spawn(new Projectile(level) {
		}, 0, 2);
		Projectile far = spawn(new Projectile(level) {
		}, 0, 4);
		tick(1);
		// The arrow at distance 1 is nearer than the ball at 2 and far at 4, so only the arrow is
		// sent back, at 1.4 along +z. That single deflection also ends the block.
		assertEquals(1.4, arrow.getDeltaMovement().z, 1e-9);
		assertEquals(-1, ball.getDeltaMovement().z);
		assertEquals(1, level.particles.size());
		assertTrue(sounds().contains("light_saber_projectile"));
		assertFalse(attacker.isUsingItem());

		Field inGround = AbstractArrow.class.getDeclaredField("inGround");
		inGround.setAccessible(true);
		// inGround is private, so reflection marks the arrow as stuck. The next block skips the
		// arrow, turns the ball instead and leaves far alone.
		inGround.setBoolean(arrow, true);
		arrow.setDeltaMovement(Vec3.ZERO);
		rightClick(attacker);
		tick(1);
		assertEquals(0, arrow.getDeltaMovement().z);
		assertEquals(1, ball.getDeltaMovement().z, 1e-9);
		assertEquals(-1, far.getDeltaMovement().z);
	}

	@Test
	void litBlockParriesALitMeleeHit() {
		ServerPlayer defender = player(JawasLightsaberModItems.BLUE_LIGHT_SABER.get(), 1);
		rightClick(attacker);
		rightClick(defender);
		attacker.attack(defender);
		// The hit does no damage. It ends the defender's block with a 15-tick cooldown and pushes
		// the pair apart, the defender twice as far (0.55 against 0.275).
		assertEquals(20, defender.getHealth());
		assertFalse(defender.isUsingItem());
		assertEquals(15, defender.getCooldowns().cooldowns.get(defender.getMainHandItem().getItem()));
		assertEquals(-0.275, attacker.getDeltaMovement().z, 1e-9);
		assertEquals(0.55, defender.getDeltaMovement().z, 1e-9);
		assertEquals(List.of(new ClientboundSetEntityMotionPacket(defender.getDeltaMovement())), defender.connection.sent);
		assertEquals(1, attacker.connection.sent.size());
		assertEquals(10, level.particles.size());
		assertTrue(sounds().contains("lightsaber_clash"));

		// With the defender no longer blocking, the 5 arrow damage lands in full. After the
		// attacker sneaks and puts its saber out, its hit lands for 1 on a blocking defender, so
		// the parry needs a lit attacking saber.
		defender.hurt(new DamageSource(DamageTypes.ARROW, null, attacker), 5);
		assertEquals(15, defender.getHealth());
		rightClick(defender);
		attacker.setShiftKeyDown(true);
		rightClick(attacker);
		attacker.attack(defender);
		assertEquals(14, defender.getHealth());
	}

	@Test
	void litHitSetsTargetOnFire() {
		LivingEntity target = new LivingEntity(level);
		attacker.attack(target);
		assertEquals(0, target.getRemainingFireTicks());
		rightClick(attacker);
		attacker.attack(target);
		// A lit hit sets 100 fire ticks, 5 seconds at 20 ticks a second; an unlit hit sets none.
		assertEquals(100, target.getRemainingFireTicks());
	}

	@Test
	void onlyLitTaggedSabersGetCombatStats() {
		ItemStack stack = attacker.getMainHandItem();
		assertEquals(List.of(), stack.getAttributeModifiers().modifiers());
		rightClick(attacker);
		List<ItemAttributeModifiers.Entry> modifiers = stack.getAttributeModifiers().modifiers();
		assertEquals(2, modifiers.size());
		assertEquals(Attributes.ATTACK_DAMAGE, modifiers.get(0).attribute());
		assertEquals(10, modifiers.get(0).modifier().amount());
		assertEquals(Attributes.ATTACK_SPEED, modifiers.get(1).attribute());
		// Against the player's base attack speed of 4, the -2.4 modifier leaves 1.6 attacks a
		// second.
		assertEquals(-2.4, modifiers.get(1).modifier().amount());
		assertTrue(modifiers.stream().allMatch(m -> m.slot() == EquipmentSlotGroup.MAINHAND));

		ItemStack untagged = new ItemStack(new Item(new Item.Properties()));
		set(untagged, t -> t.putBoolean("isLight", true));
		// A plain item with the same tag gets no modifiers, so the stats come from the saber item
		// and not from the tag alone.
		assertEquals(List.of(), untagged.getAttributeModifiers().modifiers());
	}
}
