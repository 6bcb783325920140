// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component literal(String text) {
		return new Component(text);
	}
}
