/*
 * Builds and draws a two-part saber model for item rendering. createBodyLayer defines the hilt and
 * blade that the constructor looks up by name. setupItemAnim must run before renderToBuffer,
 * because it sets the blade's visibility and vertical scale for one saber. That scale comes from
 * animation states shared with AbstractLightSaber through maps keyed by the saber's key.
 */
package net.garlario.jawaslightsaber.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.garlario.jawaslightsaber.AbstractLightSaber;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;

/**
 * Placeholder geometry: a hilt and a blade standing on it. The blade's length follows the saber's
 * animation states.
 */
public class Modellight_saber extends Model {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "modellight_saber"), "main");
	public final ModelPart hilt;
	public final ModelPart blade;

	/**
	 * The root must hold children named "hilt" and "blade", as createBodyLayer builds them. The
	 * render type draws a cutout texture without back-face culling.
	 */
	public Modellight_saber(ModelPart root) {
		super(RenderType::entityCutoutNoCull);
		this.hilt = root.getChild("hilt");
		this.blade = root.getChild("blade");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		partdefinition.addOrReplaceChild("hilt", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The blade's pivot at y 16 is the top of the hilt, whose box spans y 16 to 24. The
		// blade's box runs 24 units up from that pivot, so scaling yScale shrinks it toward the
		// hilt. The texture areas do not overlap: the 2x8x2 hilt uses u 0 to 8, and the 1x24x1
		// blade starts at u 8 on the 32x32 sheet.
		partdefinition.addOrReplaceChild("blade", CubeListBuilder.create().texOffs(8, 0).addBox(-0.5F, -24.0F, -0.5F, 1.0F, 24.0F, 1.0F), PartPose.offset(0.0F, 16.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	public void setupItemAnim(ItemStack itemstack, String key, int firstPersonContext, float tick) {
		// Out over 20 ticks while lighting, in over 20 ticks while going out, full when lit and
		// hidden when idle.
		AnimationState lightState = AbstractLightSaber.LIGHT_STATES.computeIfAbsent(key, k -> new AnimationState());
		AnimationState unlightState = AbstractLightSaber.UNLIGHT_STATES.computeIfAbsent(key, k -> new AnimationState());
		// A key seen for the first time gets fresh, unstarted states, so it keeps 0 here and its
		// blade is hidden. Otherwise lit-and-idle wins over lighting, and lighting wins over going
		// out.
		float length = 0;
		if (AbstractLightSaber.LIGHT_IDLE_STATES.computeIfAbsent(key, k -> new AnimationState()).isStarted())
			length = 1;
		else if (lightState.isStarted())
			length = progress(lightState, tick);
		else if (unlightState.isStarted())
			length = 1 - progress(unlightState, tick);
		// The idle state is checked last, so it forces the blade off whatever the other states
		// say.
		if (AbstractLightSaber.IDLE_STATES.computeIfAbsent(key, k -> new AnimationState()).isStarted())
			length = 0;
		blade.visible = length > 0;
		blade.yScale = length;
	}

	private static float progress(AnimationState state, float tick) {
		state.updateTime(tick, 1.0F);
		// Accumulated time is in milliseconds at 20 ticks a second, so 1000 is a full 20-tick run:
		// after 10 ticks this gives 0.5. The clamp holds longer runs at 1.
		return Math.max(0, Math.min(1, state.getAccumulatedTime() / 1000F));
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		hilt.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		blade.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
