// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity causingEntity;

	/**
	 * Ignores directEntity, which the game keeps as the direct entity.
	 */
	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	public boolean is(ResourceKey<DamageType> type) {
		return this.type == type;
	}

	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}
}
