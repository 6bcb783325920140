/*
 * Defines a base lightsaber item that holds one per stack and keeps its state in the stack's
 * custom data. An "isLight" flag says whether the saber is lit, and an "animtime" counter is
 * stepped by one each inventory tick toward 20 when lit or toward 0 when unlit. The flag is copied
 * into "_isLight" only when the counter sits at 0 or 20, so a running transition finishes before a
 * change of "isLight" is picked up. getDestroySpeed marks the stack in IS_MINING; inventoryTick
 * counts that mark down, and onEntitySwing skips the swing sound while it is nonzero. The lit flag
 * also sets the mining tier, the dig speed, the bar's width and colour, and when the procedures
 * run.
 */
package net.garlario.jawaslightsaber;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.garlario.jawaslightsaber.procedures.LightSaberEntitySwingsItemProcedure;
import net.garlario.jawaslightsaber.procedures.LightSaberLivingEntityIsHitWithToolProcedure;
import net.garlario.jawaslightsaber.procedures.LightSaberRightclickedProcedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public abstract class AbstractLightSaber extends Item{

	/**
	 * Each map holds one AnimationState per stack, keyed by the stack's "itemKey" string, and
	 * inventoryTick fills them lazily; the weak keys let an entry be dropped once its key string
	 * is no longer strongly held elsewhere.
	 */
	public final static Map<String, AnimationState> IDLE_STATES = Collections.synchronizedMap(new WeakHashMap<>());
	public final static Map<String, AnimationState> LIGHT_IDLE_STATES = Collections.synchronizedMap(new WeakHashMap<>());
	public final static Map<String, AnimationState> UNLIGHT_STATES = Collections.synchronizedMap(new WeakHashMap<>());
	public final static Map<String, AnimationState> LIGHT_STATES = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Per-stack mining countdown: getDestroySpeed sets it to 5 and each inventoryTick lowers it by
     * one until it reaches 0.
     */
    public final static Map<ItemStack, Integer> IS_MINING = Collections.synchronizedMap(new WeakHashMap<>());

	public AbstractLightSaber() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
	/**
	 * Blends linearly by animtime; red is always 255 because 255a + 255(1 - a) = 255, so 1 gives
	 * (255, 0, 6) and 0 gives (255, 60, 60), and 0.5 gives (255, 30, 33). Inputs outside 0..1
	 * extrapolate: -1 gives green 120 and blue 114.
	 */
	public int getSaberColor(float animtime) {
	return 0xff000000 | (int)(255.0f*animtime + 255.0f*(1.0f-animtime))<<16 | (int)(0.0f*animtime + 60.0f*(1.0f-animtime))<<8 | (int)(6.0f*animtime + 60.0f*(1.0f-animtime));
	}
	/**
	 * Returns a copy, so edits to it are never stored; writes go through the set helpers below,
	 * and after a write the tag must be read again to see the new value.
	 */
	private static CompoundTag getTag(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}
	/**
	 * Each setter rewrites one key of the stack's CUSTOM_DATA component through CustomData.update.
	 */
	private static void setBoolean(ItemStack stack, String tag, boolean boolVal ) {		
		CustomData.update(DataComponents.CUSTOM_DATA, stack, compoundTag -> compoundTag.putBoolean(tag, boolVal));
	}
	private static void setDouble(ItemStack stack, String tag, double doubleVal ) {		
		CustomData.update(DataComponents.CUSTOM_DATA, stack, compoundTag -> compoundTag.putDouble(tag, doubleVal));
	}
	private static void setString(ItemStack stack, String tag, String stringVal ) {		
		CustomData.update(DataComponents.CUSTOM_DATA, stack, compoundTag -> compoundTag.putString(tag, stringVal));
	}

    public int getColor(ItemStack itemStack) {
        DyedItemColor dyedItemColor = itemStack.get(DataComponents.DYED_COLOR);
        // 0xA06540 is the undyed default; getBarColor compares against the same value to pick the
        // pulsing colour.
        return dyedItemColor != null ? dyedItemColor.rgb() : 0xA06540;
    }

    public void setColor(ItemStack itemStack, int color) {
        itemStack.set(DataComponents.DYED_COLOR, new DyedItemColor(color, true));
    }

    public boolean hasCustomColor(ItemStack itemStack) {
        return itemStack.has(DataComponents.DYED_COLOR);
    }

    public void clearColor(ItemStack itemStack) {
        itemStack.remove(DataComponents.DYED_COLOR);
    }

	@Override
    public boolean isCorrectToolForDrops(ItemStack itemstack, BlockState blockstate) {
		// A lit saber counts as tier 9 and an unlit one as 0, so an unlit saber fails any block
		// that needs a stone, iron or diamond tool. A lit saber passes all three checks and then
		// only needs the block to be mineable by axe, hoe, pickaxe or shovel.
		int tier = getTag(itemstack).getBoolean("isLight") ? 9 : 0;
		if(tier < 3 && blockstate.is(BlockTags.NEEDS_DIAMOND_TOOL)) return false;
		if(tier < 2 && blockstate.is(BlockTags.NEEDS_IRON_TOOL)) return false;
		if(tier < 1 && blockstate.is(BlockTags.NEEDS_STONE_TOOL)) return false;
		return (blockstate.is(BlockTags.MINEABLE_WITH_AXE) || blockstate.is(BlockTags.MINEABLE_WITH_HOE) || blockstate.is(BlockTags.MINEABLE_WITH_PICKAXE) || blockstate.is(BlockTags.MINEABLE_WITH_SHOVEL));
	}

	@Override
	public float getDestroySpeed(ItemStack itemStack, BlockState blockstate) {
		// Called while a block is being dug, so the five-tick mark stays refreshed for as long as
		// mining goes on.
		IS_MINING.put(itemStack, 5);
		CompoundTag tag = getTag(itemStack);
		return tag.getBoolean("isLight") ? 15 : 1f;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		CompoundTag tag = getTag(itemstack);
		// A lit saber that is in neither hand runs the right-click procedure on every tick it
		// stays that way.
		if(tag.getBoolean("isLight") && entity instanceof LivingEntity livingEntity){
			if(livingEntity.getMainHandItem()!=itemstack&&livingEntity.getOffhandItem()!=itemstack){
	        	LightSaberRightclickedProcedure.execute(world, entity.getX(), entity.getY(),entity.getZ(), itemstack);
			}
		}
		
		// The key is assigned once per stack; the tag is read again because the earlier copy does
		// not contain the new key.
		if(tag.getString("itemKey").isEmpty()){
			final String uuid = UUID.randomUUID().toString();
			setString(itemstack, "itemKey", uuid);
			tag = getTag(itemstack);
		}			
		final String uuid = tag.getString("itemKey");
		final AnimationState idleState = IDLE_STATES.computeIfAbsent(uuid, c -> new AnimationState());
		final AnimationState lightIdleState = LIGHT_IDLE_STATES.computeIfAbsent(uuid, c -> new AnimationState());
		final AnimationState unlightState = UNLIGHT_STATES.computeIfAbsent(uuid, c -> new AnimationState());
		final AnimationState lightState = LIGHT_STATES.computeIfAbsent(uuid, c -> new AnimationState());
		double animtime = tag.getDouble("animtime");
        // An unseen stack starts at 0, and a positive count drops by one per tick.
        int mining = IS_MINING.computeIfAbsent(itemstack, c -> 0);

        if (mining>0){
            IS_MINING.put(itemstack,mining-1);
        }
        
		boolean isLight = tag.getBoolean("_isLight");
		// Latch point: for example, if "isLight" turns off at animtime 7 while "_isLight" is still
		// true, the count keeps rising to 20, latches false there, and then falls back to 0.
		if(animtime == 20.0D || animtime == 0.0D) {
			setBoolean(itemstack, "_isLight", tag.getBoolean("isLight"));
			isLight = getTag(itemstack).getBoolean("_isLight");
		} 		

		if(animtime>0.0D && !isLight) {
			animtime =animtime-1.0D;
			setDouble(itemstack, "animtime", animtime);
	        
		} else if(animtime<20.0D && isLight) {
			animtime =animtime+1.0D;
			setDouble(itemstack, "animtime", animtime);		
		}
        // animtime moves only in whole steps inside 0..20, so these clamps apply only to a stored
        // value that was already out of range.
        if(animtime> 20.0D){
			setDouble(itemstack, "animtime", 20.0D);
        }
        if(animtime< 0.0D){
			setDouble(itemstack, "animtime", 0.0D);
        }
		int tick = AnimationTickHolder.getTicks();		
		// Plays the hum once every 20 ticks, and only for a player with the saber in the selected
		// slot and latched lit.
		if (tick % 20  == 0 && isLight && entity instanceof Player player && selected) {
			playSound(player, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_ambient")));
		}
		// While this exact stack is being used (held in the block pose), the swing procedure runs
		// on every tick.
		if(entity instanceof LivingEntity livingEntity && (livingEntity.isUsingItem() && livingEntity.getUseItem()==itemstack)){
			LightSaberEntitySwingsItemProcedure.execute(entity.level(), entity);
		}
	}
	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 72000;
	}
	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.BLOCK;
	}

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }

	@Override
    public boolean isBarVisible(ItemStack itemStack) {
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public int getBarWidth(ItemStack itemStack) {
		CompoundTag tag = itemStack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		int animtime = (int) Math.round(tag.getDouble("animtime"));
        // Lit: below 10 the width is round(a * 0.65) * 2, so a = 5 gives 3 * 2 = 6, and from 10 on
        // it is 13. Unlit: round(a * 0.65), so a = 20 gives 13.
        return tag.getBoolean("isLight") ? (animtime<10 ? Math.round(animtime*.65f)*2 : 13) : Math.round(animtime*.65f);
    }

    @Override
    public int getBarColor(ItemStack itemStack) {
        float pulse = (float) Math.cos(AnimationTickHolder.getRenderTime()*2);
		// A stack named "_jeb" cycles red by cos, green by sin and blue by -cos of 0.2 * render
		// time, each mapped from -1..1 to 0..255.
		if (itemStack.getHoverName().getString().equals("_jeb")) {
	        float renderTime = AnimationTickHolder.getRenderTime();
            return 0xff000000 |((int)Math.round(255.0 * ((Math.cos(0.2*renderTime)+1.0)/2.0))<<16)
		    | ((int)Math.round(255.0 * ((Math.sin(0.2*renderTime)+1.0)/2.0))<<8)
		    | ((int)Math.round(255.0 * ((-Math.cos(0.2*renderTime)+1.0)/2.0))<<0);
		}
		int dyeColor = DyedItemColor.getOrDefault(itemStack, 0XA06540);
		// An undyed stack pulses between the two getSaberColor shades. Otherwise the mask clears
		// each channel's low bit so the shift cannot spill into the next channel, and adding
		// 0x808080 lifts the result; for example, 0xFF0000 becomes 0x7F0000 and then 0xFF8080.
		if(dyeColor == 0XA06540){			
        	return this.getSaberColor(pulse);
		} else {
			// halve each channel of the dye color and lift it toward white
	        return ((dyeColor & 0xFEFEFE) >>> 1) + 8421504;
		}
    }

	@Override
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		boolean ret = super.onEntitySwing(stack, entity);
        int mining = IS_MINING.computeIfAbsent(stack, c -> 0);
		CompoundTag data = getTag(stack);
	    // The swing sound plays only when the saber is not mining, is lit, is held by a player,
	    // and has its animation at rest at 0 or 20.
	    if (mining== 0 && data.getBoolean("isLight") && (data.getDouble("animtime")==0||data.getDouble("animtime")==20) && entity instanceof Player player) {
			playSound(player, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("jawas_lightsaber:light_saber_swing")));
    	}
		return ret;
	}
	
	@Override
 	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ItemStack itemstack = ar.getObject();
 		// Use always starts, for the 72000-tick BLOCK pose. The right-click procedure runs when
 		// the saber is unlit, or when it is lit and the player is sneaking.
 		entity.startUsingItem(hand);
		boolean lit = getTag(itemstack).getBoolean("isLight");
		if (!lit || entity.isShiftKeyDown()){
                LightSaberRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), itemstack);
		}
		
		return ar;
	}
	@Override	
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The hit procedure runs before the inherited hurtEnemy, whose result is returned.
		LightSaberLivingEntityIsHitWithToolProcedure.execute(entity, itemstack);
		return super.hurtEnemy(itemstack, entity, sourceentity);
	}
	
	protected void playSound(Player player, SoundEvent soundEvent){
	    // Volume and pitch are both fixed at 0.8.
	    player.playSound(soundEvent, 0.8f, 0.8f);
	}

}
