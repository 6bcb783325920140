// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A player whose hand stacks are the inventory's slot stacks themselves. */
public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private boolean shiftKeyDown;

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(inventory.selected, stack);
		else
			inventory.offhand.set(0, stack);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level().playSound(this, BlockPos.containing(getX(), getY(), getZ()), sound, SoundSource.PLAYERS, volume, pitch);
	}

	/** Digging asks the main-hand item for its speed. */
	public float getDestroySpeed(BlockState state) {
		ItemStack stack = getMainHandItem();
		// Plain item speed only; the game adds efficiency, haste and underwater or airborne
		// penalties.
		return stack.isEmpty() ? 1 : stack.getItem().getDestroySpeed(stack, state);
	}

	public boolean hasCorrectToolForDrops(BlockState state) {
		ItemStack stack = getMainHandItem();
		// Ignores whether the block needs a tool at all; the game returns true for blocks that
		// don't.
		return !stack.isEmpty() && stack.getItem().isCorrectToolForDrops(stack, state);
	}

	/** A melee attack: 1 plus the main-hand attack damage modifiers; a hit that lands calls the item's hurtEnemy. */
	public void attack(Entity target) {
		ItemStack stack = getMainHandItem();
		// No attack-strength scaling, critical hits or enchantment bonus, which the game applies.
		float damage = 1;
		for (ItemAttributeModifiers.Entry entry : stack.getAttributeModifiers().modifiers())
			if (entry.attribute() == Attributes.ATTACK_DAMAGE && entry.slot() == EquipmentSlotGroup.MAINHAND)
				damage += entry.modifier().amount();
		if (target.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, this, this), damage) && target instanceof LivingEntity living && !stack.isEmpty())
			stack.getItem().hurtEnemy(stack, living, this);
	}

	@Override
	public void tick() {
		super.tick();
		inventory.tick();
	}
}
