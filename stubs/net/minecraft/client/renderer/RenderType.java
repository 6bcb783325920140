// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

/** A named set of state shards; nothing is drawn with it. */
public class RenderType extends RenderStateShard {
	public final CompositeState state;

	private RenderType(String name, CompositeState state) {
		super(name);
		this.state = state;
	}

	/**
	 * Only the name and the state are kept here; Minecraft also stores the format, mode, buffer
	 * size and the crumbling and sort flags for drawing.
	 */
	public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
		return new RenderType(name, state);
	}

	/**
	 * Only a texture shard is set here; Minecraft's version also sets shader, lightmap, overlay
	 * and no-cull state.
	 */
	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return create("entity_cutout_no_cull", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, false, CompositeState.builder().setTextureState(new TextureStateShard(texture, false, false)).createCompositeState(true));
	}

	public static RenderType eyes(ResourceLocation texture) {
		return create("eyes", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, false, true, CompositeState.builder().setTextureState(new TextureStateShard(texture, false, false)).createCompositeState(false));
	}

	public static class CompositeState {
		public final List<RenderStateShard> states = new ArrayList<>();

		public static CompositeState builder() {
			return new CompositeState();
		}

		public <S extends RenderStateShard> S get(Class<S> type) {
			return states.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
		}

		private CompositeState add(RenderStateShard state) {
			states.add(state);
			return this;
		}

		public CompositeState setShaderState(ShaderStateShard state) {
			return add(state);
		}

		public CompositeState setTextureState(TextureStateShard state) {
			return add(state);
		}

		public CompositeState setTransparencyState(TransparencyStateShard state) {
			return add(state);
		}

		public CompositeState setWriteMaskState(WriteMaskStateShard state) {
			return add(state);
		}

		public CompositeState setCullState(CullStateShard state) {
			return add(state);
		}

		public CompositeState setLightmapState(LightmapStateShard state) {
			return add(state);
		}

		public CompositeState setOverlayState(OverlayStateShard state) {
			return add(state);
		}

		public CompositeState setDepthTestState(DepthTestStateShard state) {
			return add(state);
		}

		/**
		 * The outline flag is ignored and the builder itself is returned, so the state stays
		 * mutable.
		 */
		public CompositeState createCompositeState(boolean outline) {
			return this;
		}
	}
}
