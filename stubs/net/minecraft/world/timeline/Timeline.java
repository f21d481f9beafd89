package net.minecraft.world.timeline;

import net.minecraft.world.clock.ClockManager;

/** Stand-in for the game's timeline: a period repeating on the default clock. */
public final class Timeline {
	private final long periodTicks;

	public Timeline(long periodTicks) {
		this.periodTicks = periodTicks;
	}

	/** Completed periods of the clock. */
	public int getPeriodCount(ClockManager clocks) {
		return (int) (clocks.time / periodTicks);
	}
}
