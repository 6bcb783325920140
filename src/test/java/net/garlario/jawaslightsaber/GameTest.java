/*
 * Shared helpers for the saber tests. They give a level, players holding a given item, read and
 * write access to a stack's custom data, a right click that calls the item's use directly, and a
 * tick loop. JUnit builds a new instance for each test method, so each test gets a fresh level.
 */
package net.garlario.jawaslightsaber;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/** A server level with players in it, ticked as the game ticks it. */
abstract class GameTest {
	final ServerLevel level = new ServerLevel();

	ServerPlayer player(Item item, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(0, 0, z);
		// Slot 0 is the main hand while the selected slot is still 0, as it is for a new player.
		player.getInventory().items.set(0, new ItemStack(item));
		level.addFreshEntity(player);
		return player;
	}

	static CompoundTag tag(ItemStack stack) {
		// Returns a copy, so edits to it do not reach the stack; use set for that.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	static void set(ItemStack stack, Consumer<CompoundTag> change) {
		CustomData.update(DataComponents.CUSTOM_DATA, stack, change);
	}

	static void rightClick(Player player) {
		player.getMainHandItem().getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			Minecraft.getInstance().tick();
			level.tick();
		}
	}

	List<String> sounds() {
		return level.sounds.stream().map(sound -> sound.getLocation().getPath()).toList();
	}
}
