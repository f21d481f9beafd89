package net.minecraft.client.gui;

/** Stand-in for the game font: every character is 6 units wide. */
public final class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
