package net.minecraft.util;

/** Stand-in for the game's utilities. */
public final class Util {
	private Util() {}

	/** Monotonic milliseconds. */
	public static long getMillis() {
		return System.nanoTime() / 1_000_000L;
	}
}
