/*
 * Sets the hit entity on fire for five seconds when the tool's custom data has isLight set to
 * true. A missing component or key reads as false.
 */
package net.garlario.jawaslightsaber.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class LightSaberLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("isLight"))) {
			entity.igniteForSeconds(5);
		}
	}
}
