// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class Util {
	public static <T, U, R> BiFunction<T, U, R> memoize(BiFunction<T, U, R> function) {
		Map<Object, R> cache = new ConcurrentHashMap<>();
		return (t, u) -> cache.computeIfAbsent(Arrays.asList(t, u), key -> function.apply(t, u));
	}
}
