package net.minecraft.world.clock;

/** Stand-in for a level's clocks: the default clock only. */
public final class ClockManager {
	/** Ticks of the default clock. */
	public long time;
}
