package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.clock.ClockManager;
import net.minecraft.world.timeline.Timeline;
import net.minecraft.world.timeline.Timelines;

/** Stand-in for a game level: its clock and registries, nothing of the world itself. */
public final class Level {
	private final RegistryAccess registries = new RegistryAccess();
	private final ClockManager clocks = new ClockManager();

	/** @param overworldDay whether the registries hold the 24000-tick overworld day timeline */
	public Level(long time, boolean overworldDay) {
		clocks.time = time;
		if (overworldDay) {
			registries.register(Timelines.OVERWORLD_DAY, new Timeline(24000L));
		}
	}

	public RegistryAccess registryAccess() {
		return registries;
	}

	public ClockManager clockManager() {
		return clocks;
	}

	public long getDefaultClockTime() {
		return clocks.time;
	}
}
