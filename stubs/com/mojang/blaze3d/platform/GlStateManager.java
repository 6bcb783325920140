// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor { ONE }

	public enum DestFactor { ONE }
}
