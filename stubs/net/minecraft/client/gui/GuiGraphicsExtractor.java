package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/** Stand-in for the game's HUD drawing: records each text it is asked to draw instead of rendering. */
public final class GuiGraphicsExtractor {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
	/** What was drawn this frame, in order. */
	public final List<Drawn> drawn = new ArrayList<>();

	public Matrix3x2fStack pose() {
		return pose;
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		Vector2f origin = pose.transformPosition(x, y, new Vector2f());
		drawn.add(new Drawn(text, origin.x, origin.y, pose.m00(), color));
	}

	/** One text drawn: where its origin lands on screen, its scale and its ARGB colour. */
	public record Drawn(String text, float x, float y, float scale, int color) {
	}
}
