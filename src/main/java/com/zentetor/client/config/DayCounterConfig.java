package com.zentetor.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** Persisted client options (Gson). Edit in-game via Mod Menu + Cloth Config. */
public final class DayCounterConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Resolved once, when the class loads.
	 */
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("mc_day_counter.json");

	/** Total time for the day-change animation (hold + slide/shrink phase), in milliseconds. */
	public int animationDurationMs = 2600;
	/** Popup text scale at the start of the animation (also sets how large it appears while held at center). */
	public float popupScale = 5.5f;
	/** Show "Day #N" in the hotbar slot between day changes (not only during the animation). */
	public boolean showIdleHotbarDay = true;
	/** Text color as RGB (0xRRGGBB), alpha is ignored and rendered fully opaque. */
	public int textColorRgb = 0xFFFFFF;

	/**
	 * load() replaces this instance; the config screen mutates its fields directly.
	 */
	private static DayCounterConfig instance = new DayCounterConfig();

	public static DayCounterConfig get() {
		return instance;
	}

	public static void load() {
		// On first run a missing file is written with defaults.
		if (!Files.isRegularFile(PATH)) {
			instance = new DayCounterConfig();
			save();
			return;
		}
		try {
			String json = Files.readString(PATH, StandardCharsets.UTF_8);
			DayCounterConfig loaded = GSON.fromJson(json, DayCounterConfig.class);
			// Gson returns null for empty input.
			if (loaded == null) {
				instance = new DayCounterConfig();
			} else {
				// Fields absent from the JSON keep their initializer values and are then clamped.
				loaded.clampFromPartialDefaults();
				instance = loaded;
			}
		} catch (IOException | JsonParseException ignored) {
			// A malformed file is left untouched on disk; defaults apply for this session.
			instance = new DayCounterConfig();
		}
	}

	public static void save() {
		instance.clampFromPartialDefaults();
		// Write failures are ignored, so changes then last only for this session.
		try {
			Files.createDirectories(PATH.getParent());
			Files.writeString(PATH, GSON.toJson(instance), StandardCharsets.UTF_8);
		} catch (IOException ignored) {}
	}

	public void validateAndClamp() {
		clampFromPartialDefaults();
	}

	private void clampFromPartialDefaults() {
		DayCounterConfig def = new DayCounterConfig();
		// Non-positive values reset to defaults first, so 0 becomes 2600 rather than the 500
		// minimum.
		if (animationDurationMs <= 0) {
			animationDurationMs = def.animationDurationMs;
		}
		if (popupScale <= 0f) {
			popupScale = def.popupScale;
		}
		animationDurationMs = Math.clamp(animationDurationMs, 500, 20000);
		popupScale = Math.clamp(popupScale, 2f, 12f);
		// Drops any alpha bits; textColorArgb forces full opacity.
		textColorRgb &= 0xFFFFFF;
	}

	public int textColorArgb() {
		return 0xFF000000 | (textColorRgb & 0xFFFFFF);
	}
}
