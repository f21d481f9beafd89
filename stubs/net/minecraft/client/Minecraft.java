package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.level.Level;

/** Stand-in for the game client: only the state the day counter reads, set by the host. */
public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/** The loaded level, or null between worlds. */
	public Level level;
	public final Options options = new Options();
	public final Font font = new Font();
	private final Window window = new Window(427, 240);

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public Window getWindow() {
		return window;
	}

	/** Stand-in for the game options. */
	public static final class Options {
		/** Toggled by F1. */
		public boolean hideGui;
	}

	/** Stand-in for the game window, sized in GUI-scaled units. */
	public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {
	}
}
