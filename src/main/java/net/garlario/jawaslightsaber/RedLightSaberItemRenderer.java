/*
 * Renders a lightsaber item with a baked entity model in every display context except GUI, where
 * renderByItem draws nothing. Each call reads the light flag and animation time from the stack's
 * custom data. It positions the pose stack, adding an eased swing when the local player is using
 * this exact stack, and borrows the item transforms of transformSource. It then drives four shared
 * per-key animation states and draws the model three times: the base texture, an eyes layer, and a
 * tinted additive glow. Subclasses change textures, transform source, offsets and model through
 * the protected fields and the two overridable methods.
 */
package net.garlario.jawaslightsaber;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.util.function.BiFunction;

import net.garlario.jawaslightsaber.client.model.Modellight_saber;
import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RedLightSaberItemRenderer extends BlockEntityWithoutLevelRenderer {

    protected final EntityModelSet entityModelSet;
    /**
     * Stack whose baked item model supplies the display-context transform applied before the model
     * is drawn.
     */
    protected ItemStack transformSource;
    /**
     * Glow texture used when the tint comes from a dye or the "_jeb" name.
     */
    protected ResourceLocation rgb_glow_texture;
    /**
     * Glow texture used, with a white tint, when the color value equals the default.
     */
    protected ResourceLocation glow_texture;
    protected ResourceLocation glow2_texture;
    protected ResourceLocation light_saber_texture;

    public RedLightSaberItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
        super(blockEntityRenderDispatcher, entityModelSet);
        this.entityModelSet = entityModelSet;
        this.transformSource = new ItemStack(JawasLightsaberModItems.RED_LIGHT_SABER.get());
        this.rgb_glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_rgb_glow.png");
        this.glow_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_glow.png");
        this.glow2_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber_glow2.png");
        this.light_saber_texture = ResourceLocation.parse("jawas_lightsaber:textures/item/light_saber.png");
    }

    /**
     * A new model is baked from its layer on every render call; subclasses return their own model
     * type here.
     */
    public Modellight_saber initiliazeModel() {
        return new Modellight_saber(entityModelSet.bakeLayer(Modellight_saber.LAYER_LOCATION));
    }

    /**
     * Index 0 is the Y translation applied in every context before the item transform, and index 1
     * is the extra Y translation for first-person hands.
     */
    public float[] firstPersonTranslate() {
        return new float[]{3.1f, 0.5f};
    }

    @Override
    public void renderByItem(ItemStack itemstack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Modellight_saber model = initiliazeModel();

        if (model == null) return;
        if (displayContext != ItemDisplayContext.GUI) {
            float partial = AnimationTickHolder.getPartialTicks();
            float tick = AnimationTickHolder.getRenderTime();

            // Without custom data an empty tag is read, so _isLight is false and animtime is 0,
            // which selects the idle state below.
            CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

            boolean islight = tag.getBoolean("_isLight");
            double animtime = tag.getDouble("animtime");

            poseStack.pushPose();

            Minecraft mc = Minecraft.getInstance();
            boolean left = displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
            // Mirrors the X translation and the Y and Z swing rotations for the left hand.
            float side = (left) ? -1 : 1;

            // The swing applies only when the stack being used is this same instance, not merely
            // an equal one.
            if (mc.player != null && mc.player.isUsingItem() && mc.player.getUseItem() == itemstack) {
                // Ticks since use began plus the partial-tick fraction, so the swing advances
                // smoothly between ticks.
                float useTime = itemstack.getUseDuration(mc.player) - mc.player.getUseItemRemainingTicks() + partial;
                // Progress reaches 1 after 5 ticks, then follows a cubic ease-out: useTime 2.5
                // gives 0.5, then 1 - 0.5³ = 0.875.
                float progress = Math.min(useTime / 5f, 1f);
                progress = (float) (1f - Math.pow(1f - progress, 3));

                if (displayContext.firstPerson()) {
                    poseStack.translate(-0.3f * progress * side, 0,0);

                    // The pivot sits at the hand's side of the unit item box, so the blade swings
                    // around the grip.
                    float pivotX = (left) ? 0.1f : 0.9f;
                    // At full progress the three rotations come to -140°, 20°·side and 100°·side,
                    // applied in X, Y, Z order about the same pivot.
                    poseStack.rotateAround(Axis.XP.rotationDegrees(-140f * progress), pivotX, 0.5f, 0.0f);
                    poseStack.rotateAround(Axis.YP.rotationDegrees(20f * progress * side), pivotX, 0.5f, 0.0f);
                    poseStack.rotateAround(Axis.ZP.rotationDegrees(100f * progress * side), pivotX, 0.5f, 0.0f);
                }
            }

            // The 180° flips come before applyTransform, so the item model's offsets act in the
            // flipped frame. Reordering these steps would move the blade.
            poseStack.translate(1, firstPersonTranslate()[0], 0);
            poseStack.mulPose(Axis.XP.rotationDegrees(180f));
            poseStack.mulPose(Axis.YP.rotationDegrees(180f));
            // isLeftHand is true for both first- and third-person left contexts, so the item
            // transform is mirrored in either view.
            Minecraft.getInstance().getItemRenderer().getModel(transformSource, null, null, 0).applyTransform(displayContext, poseStack, isLeftHand(displayContext));
            poseStack.translate(0.5, 1.55, 0.6);
            poseStack.scale(1.05f, 1.05f, 1.05f);

            // In first person the 1.05 scale is reduced to about 0.945 and the blade is tilted
            // back 22.5°.
            if (displayContext.firstPerson()) {
                poseStack.scale(0.9f, 0.9f, 0.9f);
                poseStack.mulPose(Axis.XP.rotationDegrees(-22.5f));

                if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
                    poseStack.translate(-0.45, firstPersonTranslate()[1], -0.1);

                if (displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
                    poseStack.translate(0.45, firstPersonTranslate()[1], -0.1);
            }

            String key = tag.getString("itemKey");

            // The states live in static maps keyed by itemKey and are created on first use, so
            // every stack carrying the same key shares them.
            AnimationState idleState = AbstractLightSaber.IDLE_STATES.computeIfAbsent(key, k -> new AnimationState());
            AnimationState lightIdleState = AbstractLightSaber.LIGHT_IDLE_STATES.computeIfAbsent(key, k -> new AnimationState());
            AnimationState unlightState = AbstractLightSaber.UNLIGHT_STATES.computeIfAbsent(key, k -> new AnimationState());
            AnimationState lightState = AbstractLightSaber.LIGHT_STATES.computeIfAbsent(key, k -> new AnimationState());

            // animtime strictly between 0 and 20 plays the light or unlight transition according
            // to _isLight. 20 or more plays the lit idle, and exactly 0 plays the plain idle. A
            // negative value stops all four.
            if (islight) lightState.animateWhen(animtime > 0D && animtime < 20D, Math.round(tick));
            if (!islight) unlightState.animateWhen(animtime > 0D && animtime < 20D, Math.round(tick));
            lightIdleState.animateWhen(animtime >= 20D, Math.round(tick));
            idleState.animateWhen(animtime == 0D, Math.round(tick));

            // The value is 0 outside first person, 1 for the right hand and 2 for the left, and it
            // is passed to setupItemAnim.
            int firstPersonContext = 0;

            if (displayContext.firstPerson()) {
                if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) firstPersonContext = 1;
                if (displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) firstPersonContext = 2;
            }

            float r;
            float g;
            float b;

            ResourceLocation glowTexture = this.rgb_glow_texture;

            // Tint channels in the 0..1 range, taken from the inverted dye color
            DyedItemColor dyedColor = itemstack.get(DataComponents.DYED_COLOR);
            // Example: a dye of 0xFF0000 becomes 0xFFFFFF - 0xFF0000 = 0x00FFFF, giving r 0, g 1,
            // b 1.
            int value = (dyedColor != null) ? dyedColor.rgb() : 0xA06540;
            r = ((16777215 - value) >> 16 & 255) / 255f;
            g = ((16777215 - value) >> 8 & 255) / 255f;
            b = ((16777215 - value) & 255) / 255f;

            // The name check wins even when the value equals the default, and it keeps the rgb
            // glow texture. The channels cycle about every 31.4 ticks; at tick 0 r is 1, g is 0.5
            // and b is 0.
            if (itemstack.getHoverName().getString().equals("_jeb")) {
                r = (float) ((Math.cos(0.2 * tick) + 1.0) / 2.0);
                g = (float) ((Math.sin(0.2 * tick) + 1.0) / 2.0);
                b = (float) ((-Math.cos(0.2 * tick) + 1.0) / 2.0);
            } else if (value == 0xA06540) {
                r = 1.0f;
                g = 1.0f;
                b = 1.0f;
                glowTexture = this.glow_texture;
            }

            // The animation is set up once, before any pass, so all three passes draw the same
            // pose.
            model.setupItemAnim(itemstack, key, firstPersonContext, tick);
            // The foil buffer adds the enchantment glint when the stack has foil.
            var vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, model.renderType(this.light_saber_texture), false, itemstack.hasFoil());
            model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
            // Second pass: the same geometry with the glow2 texture in the standard eyes render
            // type.
            model.renderToBuffer(poseStack, ItemRenderer.getFoilBufferDirect(bufferSource, RenderType.eyes(this.glow2_texture), false, itemstack.hasFoil()), packedLight, packedOverlay);

            // Third pass: the memoized additive eyes type, whose ONE/ONE blend adds the glow to
            // what is already drawn.
            var glowBuffer = ItemRenderer.getFoilBufferDirect(bufferSource, NEW_EYES.apply(glowTexture, ADDITIVE_TRANSPARENCY), false, itemstack.hasFoil());

            // Float channels are truncated to 0..255, so 0.5 becomes 127.
            int r2 = (int) (r * 255f);
            int g2 = (int) (g * 255f);
            int b2 = (int) (b * 255f);

            // Forwards everything to the glow buffer but replaces the vertex color with the tint
            VertexConsumer vc = new VertexConsumer() {
                @Override public VertexConsumer setUv(float u, float v) {return glowBuffer.setUv(u, v);}
                @Override public VertexConsumer addVertex(float x, float y, float z) {return glowBuffer.addVertex(x, y, z);}
                // Only the RGB components are replaced; the alpha the model supplies is passed
                // through.
                @Override public VertexConsumer setColor(int r, int g, int b, int a) {return glowBuffer.setColor(r2, g2, b2, a);}
                @Override public VertexConsumer setUv1(int u, int v) {return glowBuffer.setUv1(u, v);}
                @Override public VertexConsumer setUv2(int u, int v) {return glowBuffer.setUv2(u, v);}
                @Override public VertexConsumer setNormal(float x, float y, float z) {return glowBuffer.setNormal(x, y, z);}
            };

            model.renderToBuffer(poseStack, vc, packedLight, packedOverlay);
            // Matches the pushPose inside the same non-GUI branch, so the caller's stack is left
            // balanced.
            poseStack.popPose();
        }
    }

    /**
     * One shared shard, so the memoize cache below finds the render type it built for a texture.
     */
    private static final RenderStateShard.TransparencyStateShard ADDITIVE_TRANSPARENCY = new RenderStateShard.TransparencyStateShard("additive_transparency", () -> {
        RenderSystem.enableBlend();
        // Source and destination are both weighted 1, so colors add and dark glow pixels leave the
        // background unchanged.
        RenderSystem.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
    }, () -> {
        // Restores the default blend so later render types do not inherit additive blending.
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    /**
     * Cached per texture and transparency pair. The type uses the eyes shader with lightmap and
     * overlay, no face culling, color and depth writes, and a less-or-equal depth test. It uses
     * the NEW_ENTITY format in quads with a 256-byte buffer and is sorted on upload.
     */
    public static final BiFunction<ResourceLocation, RenderStateShard.TransparencyStateShard, RenderType> NEW_EYES = Util.memoize((texture, transparency) -> {
        RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(texture, false, false);
        RenderType.CompositeState compositeState = RenderType.CompositeState.builder().setShaderState(new RenderStateShard.ShaderStateShard(GameRenderer::getRendertypeEyesShader)).setTextureState(textureState).setTransparencyState(transparency).setWriteMaskState(new RenderStateShard.WriteMaskStateShard(true, true)).setCullState(new RenderStateShard.CullStateShard(false)).setLightmapState(new RenderStateShard.LightmapStateShard(true)).setOverlayState(new RenderStateShard.OverlayStateShard(true)).setDepthTestState(new RenderStateShard.DepthTestStateShard("<=", 515)).createCompositeState(false);
        return RenderType.create("eyes", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, false, true, compositeState);
    });

    /**
     * Covers both first- and third-person left contexts, as the item transform expects.
     */
    private static boolean isLeftHand(ItemDisplayContext type) {
        return type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
    }

    private static boolean isInventory(ItemDisplayContext type) {
        return type == ItemDisplayContext.GUI || type == ItemDisplayContext.FIXED;
    }
}
