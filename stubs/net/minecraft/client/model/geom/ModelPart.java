// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** Sends each cube's vertices, moved by the pose, through the consumer it is given. */
public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public float xScale = 1, yScale = 1, zScale = 1;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		return children.get(name);
	}

	/**
	 * Only the offset is loaded here; rotations and scale stay as they were, while Minecraft's
	 * loadPose also resets them.
	 */
	public void loadPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!visible)
			return;
		poseStack.pushPose();
		poseStack.translate(x / 16F, y / 16F, z / 16F);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		poseStack.scale(xScale, yScale, zScale);
		for (Cube cube : cubes)
			cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	public static class Cube {
		/** Corner indices of each face; bit 0, 1 and 2 of an index pick the max x, y and z. */
		private static final int[][] FACES = {{0, 2, 6, 4}, {1, 5, 7, 3}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 1, 3, 2}, {4, 6, 7, 5}};
		private static final float[][] UVS = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
		private final float[] min, max;
		private final float u0, v0, u1, v1;

		public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth, float texWidth, float texHeight) {
			min = new float[]{x, y, z};
			max = new float[]{x + width, y + height, z + depth};
			// Every face gets the same texture rectangle, width by height from the offset, while
			// Minecraft unwraps the box so that each face takes its own region of the texture.
			u0 = texU / texWidth;
			v0 = texV / texHeight;
			u1 = (texU + width) / texWidth;
			v1 = (texV + height) / texHeight;
		}

		public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
			for (int f = 0; f < FACES.length; f++) {
				Vector3f normal = pose.normal().transform(new Vector3f(f == 0 ? -1 : f == 1 ? 1 : 0, f == 2 ? -1 : f == 3 ? 1 : 0, f == 4 ? -1 : f == 5 ? 1 : 0));
				for (int i = 0; i < 4; i++) {
					int c = FACES[f][i];
					Vector3f p = pose.pose().transformPosition(new Vector3f(((c & 1) == 0 ? min : max)[0] / 16F, ((c & 2) == 0 ? min : max)[1] / 16F, ((c & 4) == 0 ? min : max)[2] / 16F));
					buffer.addVertex(p.x, p.y, p.z, color, u0 + (u1 - u0) * UVS[i][0], v0 + (v1 - v0) * UVS[i][1], packedOverlay, packedLight, normal.x, normal.y, normal.z);
				}
			}
		}
	}
}
