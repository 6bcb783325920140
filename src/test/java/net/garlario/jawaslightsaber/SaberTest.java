/*
 * Drives a red saber held by a server player through lighting and putting out, and the 20-tick
 * blade run. It also covers going out when put away, the ambient hum, mining, swing sounds, the
 * item bar and dye colours. The state is read back from the custom data keys "isLight",
 * "_isLight", "animtime" and "itemKey" after each step.
 */
package net.garlario.jawaslightsaber;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.state.BlockState;

class SaberTest extends GameTest {
	final ServerPlayer player = player(JawasLightsaberModItems.RED_LIGHT_SABER.get(), 0);
	final ItemStack stack = player.getMainHandItem();
	final AbstractLightSaber saber = (AbstractLightSaber) stack.getItem();

	@Test
	void rightClickLightsAndOnlySneakingPutsOut() {
		rightClick(player);
		assertTrue(tag(stack).getBoolean("isLight"));
		assertSame(stack, player.getUseItem());
		// Use lasts 72000 ticks, so the block pose holds until use is stopped.
		assertEquals(72000, player.getUseItemRemainingTicks());
		assertEquals(UseAnim.BLOCK, saber.getUseAnimation(stack));
		player.stopUsingItem();
		rightClick(player);
		assertTrue(tag(stack).getBoolean("isLight"));
		player.setShiftKeyDown(true);
		rightClick(player);
		assertFalse(tag(stack).getBoolean("isLight"));
		assertEquals(List.of("light_saber_red_light", "light_saber_red_unlight"), sounds());

		ServerPlayer other = player(JawasLightsaberModItems.GREEN_LIGHT_SABER.get(), 0);
		rightClick(other);
		// A green saber has no sounds of its own and plays the blue pair.
		assertEquals("light_saber_blue_light", sounds().get(2));
	}

	@Test
	void bladeRunsToTheEndBeforeTurning() {
		rightClick(player);
		tick(10);
		String key = tag(stack).getString("itemKey");
		assertFalse(key.isEmpty());
		assertEquals(10, tag(stack).getDouble("animtime"));
		player.setShiftKeyDown(true);
		rightClick(player);
		tick(10);
		// Put out half way, the blade still runs up to 20 with "_isLight" true. Only on the next
		// tick does it start back down to 19 with "_isLight" false, so a run finishes before it
		// reverses.
		assertEquals(20, tag(stack).getDouble("animtime"));
		assertTrue(tag(stack).getBoolean("_isLight"));
		tick(1);
		assertEquals(19, tag(stack).getDouble("animtime"));
		assertFalse(tag(stack).getBoolean("_isLight"));
		assertEquals(key, tag(stack).getString("itemKey"));
		// The item key stays the same through the turn, and the shared animation state map holds
		// it.
		assertTrue(AbstractLightSaber.LIGHT_STATES.containsKey(key));

		set(stack, t -> t.putDouble("animtime", 25));
		tick(1);
		// A value past 20 is pulled back to 20 within one tick.
		assertEquals(20, tag(stack).getDouble("animtime"));
	}

	@Test
	void stowedSaberGoesOut() {
		rightClick(player);
		player.stopUsingItem();
		// Selecting slot 3 takes the saber in slot 0 out of the hand. One tick later it is out and
		// has played the red put-out sound.
		player.getInventory().selected = 3;
		tick(1);
		assertFalse(tag(stack).getBoolean("isLight"));
		assertEquals("light_saber_red_unlight", sounds().get(1));
	}

	@Test
	void humOnEveryTwentiethTickForTheSelectedSaber() {
		rightClick(player);
		player.stopUsingItem();
		ServerPlayer offhand = player(JawasLightsaberModItems.BLUE_LIGHT_SABER.get(), 0);
		offhand.setItemInHand(InteractionHand.OFF_HAND, offhand.getMainHandItem());
		offhand.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		set(offhand.getOffhandItem(), t -> t.putBoolean("isLight", true));
		// Loops until the next tick makes the count a multiple of 20: at 39 it stops, and the
		// following tick reaches 40.
		while ((AnimationTickHolder.getTicks() + 1) % 20 != 0)
			tick(1);
		level.sounds.clear();
		tick(1);
		// Exactly one hum plays, although the other player's off-hand saber is lit too.
		assertEquals(List.of("light_saber_ambient"), sounds());
		tick(1);
		// The tick after that plays no second hum.
		assertEquals(1, sounds().size());
	}

	@Test
	void litSaberMinesEverythingUnlitMinesLittle() {
		BlockState diamondOre = new BlockState(Set.of(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.NEEDS_DIAMOND_TOOL));
		// Unlit, the saber mines at speed 1 and cannot harvest a block that needs a diamond tool.
		// Lit, it harvests that block at speed 15, but still not a block without mining tags.
		assertFalse(player.hasCorrectToolForDrops(diamondOre));
		assertEquals(1, player.getDestroySpeed(diamondOre));
		rightClick(player);
		assertTrue(player.hasCorrectToolForDrops(diamondOre));
		assertEquals(15, player.getDestroySpeed(diamondOre));
		assertFalse(player.hasCorrectToolForDrops(new BlockState(Set.of())));
	}

	@Test
	void swingSoundOnlyWhenLitFullyOutAndNotMining() {
		rightClick(player);
		player.stopUsingItem();
		set(stack, t -> t.putDouble("animtime", 10));
		level.sounds.clear();
		player.swing(InteractionHand.MAIN_HAND);
		// No swing sound plays while the blade is only half out at animtime 10.
		assertEquals(List.of(), sounds());
		set(stack, t -> t.putDouble("animtime", 20));
		player.getDestroySpeed(new BlockState(Set.of()));
		player.swing(InteractionHand.MAIN_HAND);
		// Mining just before also holds back the swing sound; that wears off within 5 ticks.
		assertEquals(List.of(), sounds());
		tick(5);
		level.sounds.clear();
		player.swing(InteractionHand.MAIN_HAND);
		assertEquals(List.of("light_saber_swing"), sounds());
	}

	@Test
	void barFollowsBladeAndColour() {
		assertTrue(saber.isBarVisible(stack));
		set(stack, t -> t.putDouble("animtime", 10));
		// The width follows animtime up to 13, the full item bar width. The same animtime 10 gives
		// 7 when unlit and 13 when lit.
		assertEquals(7, saber.getBarWidth(stack));
		set(stack, t -> t.putBoolean("isLight", true));
		assertEquals(13, saber.getBarWidth(stack));
		set(stack, t -> t.putDouble("animtime", 6));
		assertEquals(8, saber.getBarWidth(stack));

		int pulse = saber.getSaberColor((float) Math.cos(AnimationTickHolder.getRenderTime() * 2));
		// With the default colour, or a dye equal to it, the bar pulses with the render time. Any
		// other dye gives a fixed colour, and the "_jeb" name makes the colour change every tick.
		assertEquals(pulse, saber.getBarColor(stack));
		saber.setColor(stack, 0xA06540);
		assertEquals(pulse, saber.getBarColor(stack));
		saber.setColor(stack, 0x204060);
		assertEquals(0x90A0B0, saber.getBarColor(stack));
		stack.set(DataComponents.CUSTOM_NAME, Component.literal("_jeb"));
		int jeb = saber.getBarColor(stack);
		tick(1);
		assertNotEquals(jeb, saber.getBarColor(stack));
	}

	@Test
	void dyeColour() {
		assertFalse(saber.hasCustomColor(stack));
		// getColor falls back to 0xA06540 when no dye is set, and clearColor returns the stack to
		// that state.
		assertEquals(0xA06540, saber.getColor(stack));
		saber.setColor(stack, 0x123456);
		assertTrue(saber.hasCustomColor(stack));
		assertEquals(0x123456, saber.getColor(stack));
		saber.clearColor(stack);
		assertFalse(saber.hasCustomColor(stack));
	}
}
