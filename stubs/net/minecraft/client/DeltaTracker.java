package net.minecraft.client;

/** Stand-in for the game's frame timing, which the day counter does not read. */
public final class DeltaTracker {
}
