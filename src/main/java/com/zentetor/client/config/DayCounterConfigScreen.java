/*
 * Builds a Cloth Config screen with one category that edits the four fields of the shared
 * DayCounterConfig instance. Each entry's save consumer writes straight into that instance, and
 * the saving runnable then calls save(), which clamps the values and writes the JSON file.
 */
package com.zentetor.client.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class DayCounterConfigScreen {
	private DayCounterConfigScreen() {}

	public static Screen create(Screen parent) {
		DayCounterConfig c = DayCounterConfig.get();
		// Clamping first keeps the starting values inside the ranges the entries below accept.
		c.validateAndClamp();

		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(Component.translatable("mc_day_counter.config.title"))
				.setSavingRunnable(DayCounterConfig::save);

		ConfigCategory general = builder.getOrCreateCategory(Component.translatable("mc_day_counter.config.category.general"));
		ConfigEntryBuilder entryBuilder = builder.entryBuilder();

		// The 500–20000 range and the 2600 default match the bounds and field default used by the
		// config's clamping.
		general.addEntry(entryBuilder.startIntSlider(
						Component.translatable("mc_day_counter.config.animation_duration"),
						c.animationDurationMs,
						500,
						20000)
				.setDefaultValue(2600)
				.setSaveConsumer(v -> c.animationDurationMs = v)
				.build());

		general.addEntry(entryBuilder.startFloatField(
						Component.translatable("mc_day_counter.config.popup_scale"),
						c.popupScale)
				.setMin(2f)
				.setMax(12f)
				.setDefaultValue(5.5f)
				.setSaveConsumer(v -> c.popupScale = v)
				.build());

		general.addEntry(entryBuilder.startBooleanToggle(
						Component.translatable("mc_day_counter.config.show_idle"),
						c.showIdleHotbarDay)
				.setDefaultValue(true)
				.setSaveConsumer(v -> c.showIdleHotbarDay = v)
				.build());

		// With alpha mode off and the mask, only RGB bits are stored; textColorArgb adds full
		// alpha when drawing.
		general.addEntry(entryBuilder.startColorField(
						Component.translatable("mc_day_counter.config.text_color"),
						c.textColorRgb & 0xFFFFFF)
				.setDefaultValue(0xFFFFFF)
				.setAlphaMode(false)
				.setSaveConsumer(rgb -> c.textColorRgb = rgb & 0xFFFFFF)
				.build());

		return builder.build();
	}
}
