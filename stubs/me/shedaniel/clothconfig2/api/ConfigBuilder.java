package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's builder and the screen it builds, in one: entries edited as text, and saving. */
public final class ConfigBuilder extends Screen {
	public final Map<Component, ConfigCategory> categories = new LinkedHashMap<>();
	/** The screen that closing this one returns to. */
	public Screen parent;
	public Component title;
	private Runnable savingRunnable;

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(Screen parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(Component title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public ConfigCategory getOrCreateCategory(Component name) {
		return categories.computeIfAbsent(name, n -> new ConfigCategory());
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public Screen build() {
		return this;
	}

	/** Every entry, category by category. */
	public List<ConfigEntry<?>> entries() {
		return categories.values().stream().<ConfigEntry<?>>flatMap(c -> c.entries.stream()).toList();
	}

	/** Refused (false) while an entry is invalid; else hands each value on, then runs the saving runnable. */
	public boolean save() {
		if (entries().stream().anyMatch(e -> e.value() == null)) {
			return false;
		}
		entries().forEach(ConfigEntry::save);
		savingRunnable.run();
		return true;
	}
}
