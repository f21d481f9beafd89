package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

/** Stand-in for a Cloth Config entry and its builder in one: its text is checked when the screen saves. */
public final class ConfigEntry<T extends Comparable<T>> {
	public final Component label;
	private final Function<String, T> parser;
	private Function<T, String> format = String::valueOf;
	private String text;
	private T defaultValue, min, max;
	private Consumer<T> saveConsumer;

	ConfigEntry(Component label, T value, Function<String, T> parser) {
		this.label = label;
		this.parser = parser;
		this.text = String.valueOf(value);
	}

	public ConfigEntry<T> setDefaultValue(T defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public ConfigEntry<T> setMin(T min) {
		this.min = min;
		return this;
	}

	public ConfigEntry<T> setMax(T max) {
		this.max = max;
		return this;
	}

	/** Whether a colour shows its alpha digits. */
	public ConfigEntry<T> setAlphaMode(boolean alpha) {
		format = v -> String.format(alpha ? "#%08X" : "#%06X", v);
		text = format.apply(parser.apply(text));
		return this;
	}

	public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public ConfigEntry<T> build() {
		return this;
	}

	public String text() {
		return text;
	}

	/** Types into the field. */
	public void setText(String text) {
		this.text = text;
	}

	public void resetToDefault() {
		text = format.apply(defaultValue);
	}

	/** The parsed value, or null while the text doesn't parse or lies out of bounds. */
	T value() {
		try {
			T v = parser.apply(text);
			return (min == null || v.compareTo(min) >= 0) && (max == null || v.compareTo(max) <= 0) ? v : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	void save() {
		saveConsumer.accept(value());
	}
}
