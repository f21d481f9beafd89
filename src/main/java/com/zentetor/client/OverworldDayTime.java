package com.zentetor.client;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.timeline.Timeline;
import net.minecraft.world.timeline.Timelines;

/**
 * Day count from the world's default Overworld {@linkplain Timelines#OVERWORLD_DAY overworld day} timeline.
 * Falls back to default-clock ticks if the timeline is missing from the registry.
 */
public final class OverworldDayTime {
	private OverworldDayTime() {}

	/** Overworld day timeline instance resolved from the level's registry. */
	public static Optional<Timeline> overworldDayTimeline(Level level) {
		return level.registryAccess().get(Timelines.OVERWORLD_DAY).map(Holder::value);
	}

	/** Number of overworld days elapsed. */
	public static int dayIndex(Level level) {
		Optional<Timeline> timeline = overworldDayTimeline(level);
		if (timeline.isPresent()) {
			// Counts completed timeline periods from the level's clocks.
			return timeline.get().getPeriodCount(level.clockManager());
		}
		// Assumes a 24000-tick day, so clock 50000 gives day 2; the division truncates.
		return (int) (level.getDefaultClockTime() / 24000L);
	}
}
