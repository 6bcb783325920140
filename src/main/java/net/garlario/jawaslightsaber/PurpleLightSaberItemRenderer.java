/*
 * Sets up the red saber renderer for the purple saber: after the parent constructor runs, it
 * replaces the stack used for transforms and the four textures (glow, second glow, RGB glow and
 * base). It also swaps in the purple model and overrides the first-person translation pair.
 */
package net.garlario.jawaslightsaber;

import net.garlario.jawaslightsaber.client.model.Modellight_saber;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_purple;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class PurpleLightSaberItemRenderer extends RedLightSaberItemRenderer{
	public PurpleLightSaberItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
		super(dispatcher, models);
		// These fields are assigned after super(...) returns, so the parent constructor itself
		// sees only the values it set.
		transformSource = new ItemStack(JawasLightsaberModItems.PURPLE_LIGHT_SABER.get());
		rgb_glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_rgb_shovel_glow.png");
		glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_purple_glow.png"); 	
		glow2_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_purple_glow2.png");	
		light_saber_texture	= ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_purple.png");
	}
	@Override
	public float[] firstPersonTranslate(){
		// Returns a fresh two-element array on each call, holding 3.2 and 0.6.
		return new float[]{3.2f,0.6f};
	}
	@Override
	public Modellight_saber initiliazeModel() {
		// Bakes the purple model's layer from the entityModelSet field of the inherited renderer.
		return new Modellight_saber_purple<>(entityModelSet.bakeLayer(Modellight_saber_purple.LAYER_LOCATION));
	}
}
