// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.client.renderer;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
	protected final String name;

	protected RenderStateShard(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	public static class TextureStateShard extends RenderStateShard {
		public final ResourceLocation texture;

		/**
		 * The blur and mipmap flags are dropped here, while Minecraft applies them to the texture
		 * when the state is set up.
		 */
		public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
			super("texture");
			this.texture = texture;
		}
	}

	public static class TransparencyStateShard extends RenderStateShard {
		public final Runnable setupState, clearState;

		/**
		 * The two runnables are only stored, and nothing here calls them, while Minecraft runs
		 * them around each draw.
		 */
		public TransparencyStateShard(String name, Runnable setupState, Runnable clearState) {
			super(name);
			this.setupState = setupState;
			this.clearState = clearState;
		}
	}

	public static class ShaderStateShard extends RenderStateShard {
		public final Supplier<ShaderInstance> shader;

		public ShaderStateShard(Supplier<ShaderInstance> shader) {
			super("shader");
			this.shader = shader;
		}
	}

	public static class BooleanStateShard extends RenderStateShard {
		public final boolean enabled;

		protected BooleanStateShard(String name, boolean enabled) {
			super(name);
			this.enabled = enabled;
		}
	}

	public static class CullStateShard extends BooleanStateShard {
		public CullStateShard(boolean cull) {
			super("cull", cull);
		}
	}

	public static class LightmapStateShard extends BooleanStateShard {
		public LightmapStateShard(boolean lightmap) {
			super("lightmap", lightmap);
		}
	}

	public static class OverlayStateShard extends BooleanStateShard {
		public OverlayStateShard(boolean overlay) {
			super("overlay", overlay);
		}
	}

	public static class WriteMaskStateShard extends RenderStateShard {
		public final boolean writeColor, writeDepth;

		public WriteMaskStateShard(boolean writeColor, boolean writeDepth) {
			super("write_mask");
			this.writeColor = writeColor;
			this.writeDepth = writeDepth;
		}
	}

	public static class DepthTestStateShard extends RenderStateShard {
		public final int function;

		public DepthTestStateShard(String name, int function) {
			super("depth_test " + name);
			this.function = function;
		}
	}
}
