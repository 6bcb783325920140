// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);

	VertexConsumer setColor(int r, int g, int b, int a);

	VertexConsumer setUv(float u, float v);

	VertexConsumer setUv1(int u, int v);

	VertexConsumer setUv2(int u, int v);

	VertexConsumer setNormal(float x, float y, float z);

	/** Each part goes through this consumer's own setters, so a wrapper sees every one. */
	default void addVertex(float x, float y, float z, int color, float u, float v, int overlay, int light, float nx, float ny, float nz) {
		addVertex(x, y, z);
		setColor(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24);
		setUv(u, v);
		setUv1(overlay & 0xFFFF, overlay >> 16 & 0xFFFF);
		setUv2(light & 0xFFFF, light >> 16 & 0xFFFF);
		setNormal(nx, ny, nz);
	}
}
