/*
 * Yellow lightsaber rendering reuses the whole render path of the red renderer and changes only
 * the data it reads. After the parent constructor runs, it replaces the four textures and the
 * transform source. It also supplies its own first-person offsets and bakes the yellow model for
 * each render call.
 */
package net.garlario.jawaslightsaber;

import net.garlario.jawaslightsaber.client.model.Modellight_saber;
import net.garlario.jawaslightsaber.client.model.Modellight_saber_yellow;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class YellowLightSaberItemRenderer extends RedLightSaberItemRenderer {
    public YellowLightSaberItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
        super(blockEntityRenderDispatcher, entityModelSet);
        // These assignments overwrite the values the parent constructor set, so every pass of
        // renderByItem uses the yellow resources.
        this.transformSource = new ItemStack(JawasLightsaberModItems.YELLOW_LIGHT_SABER.get());
        this.rgb_glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_rgb_hoe_glow.png");
        this.glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_yellow_glow.png");
        this.glow2_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_yellow_glow2.png");
        this.light_saber_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_yellow.png");
    }

    @Override
    public float[] firstPersonTranslate() {
        // These offsets sit 0.15 higher before the item transform and 0.25 lower in first-person
        // hands than the parent's 3.1 and 0.5.
        return new float[]{3.25f, 0.25f};
    }

    @Override
    public Modellight_saber initiliazeModel() {
        // The yellow model is returned as a Modellight_saber, so the parent's setup and three
        // render passes apply to it unchanged.
        return new Modellight_saber_yellow(entityModelSet.bakeLayer(Modellight_saber_yellow.LAYER_LOCATION));
    }
}
