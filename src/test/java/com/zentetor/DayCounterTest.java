/*
 * Loads the mod once through DayCounterStart and drives it as the game would. Before each test,
 * the config file is deleted, the config is reloaded and the level is cleared. The tests compare
 * exact Drawn records for the hotbar label and the new-day popup. They also check how loading a
 * config file clamps values or leaves the file alone, and that the config screen saves both to the
 * file and to the HUD.
 */
package com.zentetor;

import static com.zentetor.example.DayCounterStart.frame;
import static com.zentetor.example.DayCounterStart.join;
import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import com.zentetor.client.config.DayCounterConfig;
import com.zentetor.example.DayCounterStart;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's jobs, loaded and driven by the example start as the game would. */
class DayCounterTest {
	private static final Minecraft MC = Minecraft.getInstance();
	private static final Path FILE = Path.of("config/mc_day_counter.json");
	/**
	 * A colour of -1 is ARGB 0xFFFFFFFF, opaque white.
	 */
	private static final Drawn SLOT_DAY_2 = new Drawn("Day #2", 310, 211.5f, 1, -1);
	private static ModMenuApi modMenu;

	/** J1: start() casts each entrypoint that fabric.mod.json names to its loader's type. */
	@BeforeAll
	static void start() throws Exception {
		modMenu = DayCounterStart.start();
	}

	@BeforeEach
	void reset() throws Exception {
		Files.deleteIfExists(FILE);
		DayCounterConfig.load();
		// Leaving also ticks, so listeners drop any state from the previous test's level.
		join(null);
	}

	@Test
	void screenLabelsAreTranslated() {
		ConfigBuilder screen = (ConfigBuilder) modMenu.getModConfigScreenFactory().create(null);
		assertEquals("Day Counter", screen.title.getString());
		assertEquals("General", screen.categories.keySet().iterator().next().getString());
		screen.entries().forEach(e -> assertNotEquals(e.label.key(), e.label.getString()));
	}

	@Test
	void labelSitsBesideHotbar() {
		assertEquals(List.of(), frame());
		// 48005 ticks over the 24000-tick timeline gives a period count of 2, hence "Day #2".
		join(new Level(2 * 24000 + 5, true));
		assertEquals(List.of(SLOT_DAY_2), frame());
		// Without the timeline the default clock counts 24000-tick days.
		join(new Level(71000, false));
		assertEquals(List.of(SLOT_DAY_2), frame());
		MC.options.hideGui = true;
		assertEquals(List.of(), frame());
		MC.options.hideGui = false;
		// With the idle label turned off and no popup running, nothing is drawn.
		DayCounterConfig.get().showIdleHotbarDay = false;
		assertEquals(List.of(), frame());
	}

	@Test
	void newDayAnimatesFromCentre() throws Exception {
		DayCounterConfig.get().animationDurationMs = 500;
		Level level = new Level(24000, true);
		join(level);
		// The tick sees the day go from 1 to 2, which starts the popup at scale 5.5, the default
		// scale shown by the file test.
		level.clockManager().time = 48000;
		DayCounterStart.tick();
		assertEquals(List.of(new Drawn("Day #2", 114.5f, 98, 5.5f, -1)), frame());
		// Sleeping 600 ms outlasts the 500 ms animation, so the label is back in its slot.
		Thread.sleep(600);
		assertEquals(List.of(SLOT_DAY_2), frame());
		// Joining and going back only resync.
		join(null);
		join(new Level(72000, true));
		level.clockManager().time = 24000;
		join(level);
		// The moves from day 3 back to day 1 start no popup, so the scale stays 1.
		assertEquals(1, frame().get(0).scale());
	}

	@Test
	void configFileIsWrittenClampedOrLeftAlone() throws Exception {
		// Loading with no file is expected to write the defaults.
		assertTrue(Files.readString(FILE).contains("\"popupScale\": 5.5"));
		Files.writeString(FILE, "{\"animationDurationMs\": 0, \"popupScale\": 40, \"textColorRgb\": -1}");
		DayCounterConfig.load();
		DayCounterConfig c = DayCounterConfig.get();
		// Expected: 0 becomes 2600, 40 becomes 12, the absent toggle keeps true, and -1 becomes
		// 0xFFFFFF.
		assertEquals(List.of(2600, 12f, true, 0xFFFFFF), List.of(c.animationDurationMs, c.popupScale, c.showIdleHotbarDay, c.textColorRgb));
		Files.writeString(FILE, "{oops");
		DayCounterConfig.load();
		// Unparseable JSON leaves the file as it is and falls back to the defaults.
		assertEquals("{oops", Files.readString(FILE));
		assertEquals(5.5f, DayCounterConfig.get().popupScale);
	}

	@Test
	void screenSavesToFileAndHud() throws Exception {
		join(new Level(48000, true));
		ConfigBuilder screen = (ConfigBuilder) modMenu.getModConfigScreenFactory().create(null);
		screen.entries().get(0).setText("100");
		screen.entries().get(3).setText("#FF8800");
		// The text "100" in the first entry is rejected, so nothing is saved until it is reset.
		assertFalse(screen.save());
		screen.entries().get(0).resetToDefault();
		assertTrue(screen.save());
		// 0xFF8800 is 16746496 in decimal; the HUD draws it with full alpha, as 0xFFFF8800.
		assertTrue(Files.readString(FILE).contains("16746496"));
		assertEquals(0xFFFF8800, frame().get(0).color());
	}
}
