package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's entry builder: the four kinds of field the mod uses. */
public final class ConfigEntryBuilder {
	public ConfigEntry<Integer> startIntSlider(Component label, int value, int min, int max) {
		return new ConfigEntry<>(label, value, Integer::valueOf).setMin(min).setMax(max);
	}

	public ConfigEntry<Float> startFloatField(Component label, float value) {
		return new ConfigEntry<>(label, value, Float::valueOf);
	}

	public ConfigEntry<Boolean> startBooleanToggle(Component label, boolean value) {
		return new ConfigEntry<>(label, value, Boolean::valueOf);
	}

	/** The text takes a hex colour such as #FF8800. */
	public ConfigEntry<Integer> startColorField(Component label, int value) {
		return new ConfigEntry<>(label, value, Integer::decode);
	}
}
