/*
 * Sets up the red saber renderer for the green saber: after the parent constructor runs, it
 * replaces the stack used for transforms and the four textures (glow, second glow, RGB glow and
 * base). It also supplies the green model baked from that model's own layer.
 */
package net.garlario.jawaslightsaber;

import net.garlario.jawaslightsaber.client.model.Modellight_saber;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_green;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class GreenLightSaberItemRenderer extends RedLightSaberItemRenderer{
	public GreenLightSaberItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
		super(dispatcher, models);
		// These fields are assigned after super(...) returns, so the parent constructor itself
		// sees only the values it set.
		transformSource = new ItemStack(JawasLightsaberModItems.GREEN_LIGHT_SABER.get());
		rgb_glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_rgb_pickaxe_glow.png");
		glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_green_glow.png"); 	
		glow2_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_green_glow2.png");	
		light_saber_texture	= ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_green.png");
	}

	@Override
	public Modellight_saber initiliazeModel() {
		// Bakes the green model's layer from the entityModelSet field of the inherited renderer.
		return new Modellight_saber_green<>(entityModelSet.bakeLayer(Modellight_saber_green.LAYER_LOCATION));
	}
}
