// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Keeps the positions and colours it is sent instead of filling a GPU buffer. */
public class BufferBuilder implements VertexConsumer {
	public final List<float[]> positions = new ArrayList<>();
	public final List<int[]> colors = new ArrayList<>();

	public VertexConsumer addVertex(float x, float y, float z) {
		positions.add(new float[]{x, y, z});
		return this;
	}

	public VertexConsumer setColor(int r, int g, int b, int a) {
		colors.add(new int[]{r, g, b, a});
		return this;
	}

	/**
	 * Unlike the real builder, these drop what they are given.
	 */
	public VertexConsumer setUv(float u, float v) {
		return this;
	}

	public VertexConsumer setUv1(int u, int v) {
		return this;
	}

	public VertexConsumer setUv2(int u, int v) {
		return this;
	}

	public VertexConsumer setNormal(float x, float y, float z) {
		return this;
	}
}
