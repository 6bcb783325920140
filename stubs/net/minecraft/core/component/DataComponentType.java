// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
