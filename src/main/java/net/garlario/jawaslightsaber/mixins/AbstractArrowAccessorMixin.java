/*
 * Exposes AbstractArrow's private inGround flag as a Mixin accessor, read by casting an arrow to
 * this interface.
 */
package net.garlario.jawaslightsaber.mixins;

import net.minecraft.world.entity.projectile.AbstractArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractArrow.class)
public interface AbstractArrowAccessorMixin {

    @Accessor("inGround")
    boolean jawaslightsaber$isInGround();
}
