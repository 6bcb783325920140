// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance RENDERTYPE_EYES = new ShaderInstance("rendertype_eyes");

	public static ShaderInstance getRendertypeEyesShader() {
		return RENDERTYPE_EYES;
	}
}
