package net.garlario.jawaslightsaber.procedures;

import net.garlario.jawaslightsaber.init.JawasLightsaberModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles a saber stack's "isLight" flag and plays the light or put-out sound that matches the
 * flag's old value. A stack with no custom data reads as unlit, so its first use lights it.
 */
public class LightSaberRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		boolean lit = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("isLight");
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("isLight", !lit));
		// Red sabers have their own sounds; the other colours use the blue ones, the only other
		// pair registered.
		String colour = itemstack.getItem() == JawasLightsaberModItems.RED_LIGHT_SABER.get() ? "red" : "blue";
		// Example: an unlit red saber gives "jawas_lightsaber:light_saber_red_light", and a lit
		// green one gives "jawas_lightsaber:light_saber_blue_unlight".
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_" + colour + (lit ? "_unlight" : "_light")));
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// With a null player, the server sends the sound to every nearby player, the user
				// included. The client branch plays the sound only locally. An accessor that is
				// not a Level still flips the flag but plays nothing.
				_level.playSound(null, BlockPos.containing(x, y, z), sound, SoundSource.PLAYERS, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, sound, SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
