package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Cloth Config category: its entries, in order. */
public final class ConfigCategory {
	public final List<ConfigEntry<?>> entries = new ArrayList<>();

	public ConfigCategory addEntry(ConfigEntry<?> entry) {
		entries.add(entry);
		return this;
	}
}
