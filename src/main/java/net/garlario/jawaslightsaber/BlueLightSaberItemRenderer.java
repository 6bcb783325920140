/*
 * Sets up the red saber renderer for the blue saber: after the parent constructor runs, it
 * replaces the stack used for transforms and the four textures (glow, second glow, RGB glow and
 * base). It also supplies the blue model baked from that model's own layer.
 */
package net.garlario.jawaslightsaber;

import net.garlario.jawaslightsaber.client.model.Modellight_saber;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_blue;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class BlueLightSaberItemRenderer extends RedLightSaberItemRenderer{
	public BlueLightSaberItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
		super(dispatcher, models);
		// These fields are assigned after super(...) returns, so the parent constructor itself
		// sees only the values it set.
		transformSource = new ItemStack(JawasLightsaberModItems.BLUE_LIGHT_SABER.get());
		rgb_glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_axe_rgb_glow.png");
		glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_blue_glow.png"); 	
		glow2_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_blue_glow2.png");	
		light_saber_texture	= ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_blue.png");
	}
	@Override
	public Modellight_saber initiliazeModel() {
		// Bakes the blue model's layer from the entityModelSet field of the inherited renderer.
		return new Modellight_saber_blue<>(entityModelSet.bakeLayer(Modellight_saber_blue.LAYER_LOCATION));
	}
}
