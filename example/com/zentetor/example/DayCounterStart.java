/*
 * Runs the mod without the game or its loader. start reads fabric.mod.json from the classpath,
 * loads the English translations into Component's shared table, runs the main entrypoint and then
 * the client entrypoint, and returns the modmenu one. main then reads standard input one line at a
 * time. join, leave and time change the shared Minecraft singleton's level or clock and fire the
 * end-of-tick event. frame runs every registered HUD element into a fresh recording graphics
 * object. config, set, reset and save work on a screen that the modmenu entrypoint's factory
 * builds.
 */
package com.zentetor.example;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * Example start in place of the game and its loader: loads the mod from its fabric.mod.json, then
 * plays a client from commands on standard input (see README).
 */
public final class DayCounterStart {
	private static final Gson GSON = new Gson();
	private static final Minecraft MC = Minecraft.getInstance();

	private DayCounterStart() {}

	/** Loads the mod as the loader does: its language file, the main then the client entrypoint. */
	public static ModMenuApi start() throws Exception {
		// The mod's "id" picks the language file: an id of x reads assets/x/lang/en_us.json.
		JsonObject mod = GSON.fromJson(resource("fabric.mod.json"), JsonObject.class);
		Component.LANGUAGE.putAll(GSON.fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"),
				new TypeToken<Map<String, String>>() {}));
		((ModInitializer) entrypoint(mod, "main")).onInitialize();
		((ClientModInitializer) entrypoint(mod, "client")).onInitializeClient();
		// The modmenu entrypoint is only constructed here; main calls its screen factory later, on
		// each config command.
		return (ModMenuApi) entrypoint(mod, "modmenu");
	}

	private static Object entrypoint(JsonObject mod, String kind) throws Exception {
		// Only the first class listed for each kind is used; a kind missing from the file makes
		// getAsJsonArray give null and this line throw.
		String name = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind).get(0).getAsString();
		// Each entrypoint class needs an accessible no-argument constructor.
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}

	private static Reader resource(String path) {
		// A missing resource gives a null stream, which the InputStreamReader constructor rejects
		// with a NullPointerException.
		return new InputStreamReader(DayCounterStart.class.getClassLoader().getResourceAsStream(path));
	}

	/** The host's end of a client tick. */
	public static void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MC);
	}

	/** Enters a level, or leaves with null, then ticks. */
	public static void join(Level level) {
		// The level is set before the tick so that listeners see the new level; null means between
		// worlds.
		MC.level = level;
		tick();
	}

	/** Draws the HUD once and gives what was drawn. */
	public static List<GuiGraphicsExtractor.Drawn> frame() {
		// A new recorder for each call, so the returned list holds only this frame's texts.
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		HudElementRegistry.render(graphics, new DeltaTracker());
		return graphics.drawn;
	}

	public static void main(String[] args) throws Exception {
		ModMenuApi modMenu = start();
		ConfigBuilder screen = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			// A blank line splits to a single empty word and falls to the unknown-command case.
			String[] w = line.trim().split("\\s+");
			// A bad number, a missing argument, or time/set before join/config lands in the catch.
			try {
				switch (w[0]) {
					// "join 71000 fallback" builds a level without the overworld day timeline; any
					// other join line gets it.
					case "join" -> join(new Level(Long.parseLong(w[1]), !line.endsWith(" fallback")));
					case "time" -> {
						// Needs a joined level; with none, this throws inside the try.
						MC.level.clockManager().time = Long.parseLong(w[1]);
						tick();
					}
					case "leave" -> join(null);
					case "f1" -> System.out.println((MC.options.hideGui = !MC.options.hideGui) ? "GUI hidden" : "GUI shown");
					case "wait" -> Thread.sleep(Long.parseLong(w[1]));
					case "frame" -> {
						List<GuiGraphicsExtractor.Drawn> drawn = frame();
						drawn.forEach(d -> System.out.printf("%s at (%.1f, %.1f) scale %.2f colour #%08X%n",
								d.text(), d.x(), d.y(), d.scale(), d.color()));
						System.out.print(drawn.isEmpty() ? "nothing drawn\n" : "");
					}
					case "config" -> screen = (ConfigBuilder) modMenu.getModConfigScreenFactory().create(null);
					// Entries are numbered from 1 as listed, so "set 2 5.5" edits the second
					// entry; text after the first space-separated value is ignored.
					case "set" -> screen.entries().get(Integer.parseInt(w[1]) - 1).setText(w[2]);
					case "reset" -> screen.entries().get(Integer.parseInt(w[1]) - 1).resetToDefault();
					// save refuses while any entry's text fails to parse or lies outside its
					// bounds.
					case "save" -> System.out.println(screen.save() ? "saved" : "not saved: a value is invalid");
					default -> System.out.println("unknown command");
				}
				// After each editing command, every entry is listed with its current text.
				if (List.of("config", "set", "reset").contains(w[0])) {
					int n = 0;
					for (ConfigEntry<?> e : screen.entries()) {
						System.out.println(++n + ". " + e.label.getString() + ": " + e.text());
					}
				}
			} catch (RuntimeException e) {
				System.out.println("bad command: " + line);
			}
		}
	}
}
