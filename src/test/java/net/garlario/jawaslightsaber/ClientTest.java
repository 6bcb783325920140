/*
 * Renders saber stacks through their client item renderer and checks the recorded vertices and
 * colours. It covers the three render passes and their textures, the glow tint from dye and from
 * the "_jeb" name, and blade vertex counts and length while lighting. It also covers the block
 * pose and the spark's shrinking. Each render uses a new buffer source, and the tests read its
 * buffers map in pass order.
 */
package net.garlario.jawaslightsaber;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.garlario.jawaslightsaber.client.particle.MetalSparkParticle;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.garlario.jawaslightsaber.init.JawasLightsaberModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

class ClientTest extends GameTest {
	final Minecraft mc = Minecraft.getInstance();

	static Map<RenderType, BufferBuilder> render(ItemStack stack, ItemDisplayContext context) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// 0xF000F0 packs light level 15 for both block and sky (15 × 16 = 0xF0 in each half); the
		// overlay is 0.
		IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, context, new PoseStack(), buffers, 0xF000F0, 0);
		return buffers.buffers;
	}

	static String texture(RenderType type) {
		return type.state.get(RenderStateShard.TextureStateShard.class).texture.getPath();
	}

	static ItemStack saber(String key, boolean lit) {
		ItemStack stack = new ItemStack(JawasLightsaberModItems.RED_LIGHT_SABER.get());
		set(stack, t -> {
			// A lit saber starts at animtime 20, the end of the lighting run, so it renders at
			// full length at once.
			t.putString("itemKey", key);
			t.putBoolean("_isLight", lit);
			t.putDouble("animtime", lit ? 20 : 0);
		});
		return stack;
	}

	@Test
	void saberDrawsBaseGlow2AndWhiteAdditiveGlow() {
		Map<RenderType, BufferBuilder> buffers = render(saber("white", true), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
		// The map's key order is taken as the draw order: index 0 is the base pass, 1 the second
		// glow and 2 the additive glow.
		List<RenderType> passes = List.copyOf(buffers.keySet());
		assertEquals(List.of("textures/item/light_saber.png", "textures/item/light_saber_glow2.png", "textures/item/light_saber_glow.png"), passes.stream().map(ClientTest::texture).toList());
		assertEquals("eyes", passes.get(1).toString());
		assertEquals("additive_transparency", passes.get(2).state.get(RenderStateShard.TransparencyStateShard.class).toString());
		// A second render must give the very same glow RenderType object, so the type is built
		// once and reused.
		assertSame(passes.get(2), List.copyOf(render(saber("white", true), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).keySet()).get(2));
		assertTrue(buffers.get(passes.get(2)).colors.stream().allMatch(c -> c[0] == 255 && c[1] == 255 && c[2] == 255));
		// In the GUI context the renderer draws nothing.
		assertTrue(render(saber("gui", true), ItemDisplayContext.GUI).isEmpty());
	}

	@Test
	void dyedAndJebGlowIsTinted() {
		ItemStack blue = new ItemStack(JawasLightsaberModItems.BLUE_LIGHT_SABER.get());
		blue.set(DataComponents.DYED_COLOR, new DyedItemColor(0xFF0000, true));
		RenderType glow = List.copyOf(render(blue, ItemDisplayContext.FIRST_PERSON_LEFT_HAND).keySet()).get(2);
		// reduce keeps the last buffer, which is the glow pass.
		BufferBuilder glowBuffer = render(blue, ItemDisplayContext.FIRST_PERSON_LEFT_HAND).values().stream().reduce((a, b) -> b).get();
		assertEquals("textures/item/light_saber_axe_rgb_glow.png", texture(glow));
		// Colour arrays hold r, g, b, a as setColor received them.
		assertArrayEquals(new int[]{0, 255, 255, 255}, glowBuffer.colors.get(0));

		ItemStack jeb = saber("jeb", true);
		jeb.set(DataComponents.CUSTOM_NAME, Component.literal("_jeb"));
		int[] before = render(jeb, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND).values().stream().reduce((a, b) -> b).get().colors.get(0);
		// One client tick must change the "_jeb" glow colour, so that colour follows the tick
		// count.
		mc.tick();
		assertFalse(java.util.Arrays.equals(before, render(jeb, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND).values().stream().reduce((a, b) -> b).get().colors.get(0)));
	}

	static double length(BufferBuilder buffer) {
		float[] first = buffer.positions.get(0);
		// Largest distance from the first vertex to any other, used as a measure of how far the
		// drawn model reaches.
		return buffer.positions.stream().mapToDouble(p -> Math.hypot(Math.hypot(p[0] - first[0], p[1] - first[1]), p[2] - first[2])).max().getAsDouble();
	}

	@Test
	void bladeFollowsLightAndBlockPoseMovesTheSaber() {
		// A box is 6 faces of 4 vertices, 24 positions. An unlit saber draws only the hilt, and a
		// lit one draws 48 for hilt and blade.
		assertEquals(24, render(saber("unlit", false), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).values().iterator().next().positions.size());
		ItemStack lit = saber("lit", true);
		BufferBuilder idle = render(lit, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).values().iterator().next();
		assertEquals(48, idle.positions.size());
		ItemStack lighting = saber("lighting", true);
		set(lighting, t -> t.putDouble("animtime", 10));
		// Setting animtime to 10 does not show the blade at once. After 10 client ticks it is
		// drawn, but shorter than the fully lit blade.
		assertEquals(24, render(lighting, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).values().iterator().next().positions.size());
		for (int i = 0; i < 10; i++)
			mc.tick();
		BufferBuilder half = render(lighting, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).values().iterator().next();
		assertEquals(48, half.positions.size());
		assertTrue(length(half) < length(idle) - 0.1);

		Player player = new Player(new ClientLevel());
		player.getInventory().items.set(0, lit);
		// Five ticks of using the lit saber put the player in the block pose. The renderer sees
		// that player through mc.player, which is reset to null afterwards.
		player.startUsingItem(InteractionHand.MAIN_HAND);
		for (int i = 0; i < 5; i++)
			player.tick();
		mc.player = player;
		BufferBuilder blocking = render(lit, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).values().iterator().next();
		mc.player = null;
		assertFalse(java.util.Arrays.equals(idle.positions.get(0), blocking.positions.get(0)));
	}

	@Test
	void sparkShrinksWithAge() {
		Particle spark = mc.particleEngine.createParticle(JawasLightsaberModParticleTypes.METAL_SPARK.get(), 0, 0, 0, 0, 0.1, 0);
		MetalSparkParticle metalSpark = assertInstanceOf(MetalSparkParticle.class, spark);
		float start = metalSpark.getQuadSize(0);
		for (int i = 0; i < 9; i++)
			spark.tick();
		// At age 9 the spark is half its starting size, and at age 18 it is zero.
		assertEquals(start, 2 * metalSpark.getQuadSize(0), 1e-6);
		for (int i = 0; i < 9; i++)
			spark.tick();
		assertEquals(0, metalSpark.getQuadSize(0), 1e-6);
	}
}
