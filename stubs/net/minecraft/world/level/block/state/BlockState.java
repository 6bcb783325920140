// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** A block state that carries the block tags its block is in. */
public class BlockState {
	private final Set<TagKey<Block>> tags;

	public BlockState(Set<TagKey<Block>> tags) {
		this.tags = tags;
	}

	public boolean is(TagKey<Block> tag) {
		return tags.contains(tag);
	}
}
