/*
 * Checks what loading the mod leaves behind. All five saber items are AbstractLightSaber instances
 * drawn by RedLightSaberItemRenderer, and eight sounds sit under the mod id. The clash sound and
 * the spark particle exist, and the combat tab lists the sabers in a fixed order while the tools
 * tab stays empty. It also checks that the arrow accessor mixin reads the private inGround field.
 */
package net.garlario.jawaslightsaber;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.garlario.jawaslightsaber.mixins.AbstractArrowAccessorMixin;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

class LoadTest {
	/**
	 * The combat tab must list the sabers in exactly this order.
	 */
	static final List<String> SABERS = List.of("red_light_saber", "blue_light_saber", "green_light_saber", "yellow_light_saber", "purple_light_saber");

	@Test
	void loadRegistersEverythingUnderTheModId() throws Exception {
		for (String saber : SABERS) {
			Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", saber));
			assertInstanceOf(AbstractLightSaber.class, item, saber);
			assertInstanceOf(RedLightSaberItemRenderer.class, IClientItemExtensions.of(new ItemStack(item)).getCustomRenderer(), saber);
		}
		assertEquals(8, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals("jawas_lightsaber")).count());
		assertNotNull(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:lightsaber_clash")));
		assertNotNull(BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.parse("jawas_lightsaber:metal_spark")));
		assertEquals(SABERS, BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.TOOLS_AND_UTILITIES).getDisplayItems().isEmpty());

		AbstractArrow arrow = new AbstractArrow(new ServerLevel()) {
		};
		assertFalse(((AbstractArrowAccessorMixin) arrow).jawaslightsaber$isInGround());
		Field inGround = AbstractArrow.class.getDeclaredField("inGround");
		inGround.setAccessible(true);
		// Setting the private field by reflection shows that the accessor returns the field's
		// current value.
		inGround.setBoolean(arrow, true);
		assertTrue(((AbstractArrowAccessorMixin) arrow).jawaslightsaber$isInGround());
	}
}
