/*
 * Blue saber model: the base hilt and blade geometry and the blade animation, unchanged, under its
 * own layer id.
 */
package net.garlario.jawaslightsaber.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modellight_saber_blue<T extends Entity> extends Modellight_saber {
	/**
	 * Hides the base class's field, so the blue layer is reached only through this class's name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("jawas_lightsaber", "modellight_saber_blue"), "main");

	public Modellight_saber_blue(ModelPart root) {
		super(root);
	}
}
