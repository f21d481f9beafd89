/*
 * Registers an end-of-client-tick listener that passes the loaded level to a shared DayHudState,
 * or resets it when no level is loaded, plus a HUD element drawn after the others that reads that
 * state each frame. Each frame, the render path builds a "Day #N" label and finds a target centre
 * just right of the hotbar. It then asks the state for an eased centre and scale between the
 * screen middle and that target. The config is loaded before either callback is registered.
 */
package com.zentetor.client;

import com.zentetor.ZenteTorMod;
import com.zentetor.client.config.DayCounterConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;

/**
 * Draws "Day #N" from the world's default Overworld day timeline just to the right of the hotbar.
 * When the overworld day increments, animates from a large center position to that spot.
 */
public class ZenteTorClient implements ClientModInitializer {
	private static final Identifier HUD_ID =
			Identifier.fromNamespaceAndPath(ZenteTorMod.MOD_ID, "day_counter");

	private final DayHudState state = new DayHudState();

	@Override
	public void onInitializeClient() {
		// Loaded first so the first tick and frame already read the file's values.
		DayCounterConfig.load();

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.level == null) {
				// Resetting here means the first day read in the next world sets the baseline
				// instead of starting an animation.
				state.onLeftWorld();
				return;
			}
			state.onWorldTick(client.level);
		});

		HudElementRegistry.addLast(HUD_ID, this::renderDayHud);
	}

	private void renderDayHud(
			GuiGraphicsExtractor graphics,
			DeltaTracker deltaTracker) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null) {
			return;
		}
		if (mc.options.hideGui) {
			return;
		}
		if (!state.shouldRenderHud()) {
			return;
		}

		int sw = mc.getWindow().getGuiScaledWidth();
		int sh = mc.getWindow().getGuiScaledHeight();
		Font font = mc.font;
		String label = "Day #" + state.displayedDay();
		int textWidth = font.width(label);
		int textHeight = font.lineHeight;

		// Hotbar right edge is at sw/2 + 91; the text sits just right of it
		int hotbarRight = sw / 2 + 91;
		// For a 480-wide GUI, hotbarRight is 331 and the text's left edge is 337.
		int hotbarTextLeft = hotbarRight + 6;
		float targetCenterX = hotbarTextLeft + textWidth * 0.5f;
		// The text's vertical centre sits 20 units above the bottom edge, less half a line.
		float targetCenterY = sh - 20 - textHeight * 0.5f;

		float startCx = sw * 0.5f;
		float startCy = sh * 0.5f;
		float cx = state.lerpedCenterX(sw, startCx, targetCenterX);
		float cy = state.lerpedCenterY(sh, startCy, targetCenterY);
		float scale = state.currentScale();

		Matrix3x2fStack pose = graphics.pose();
		// Push and pop confine the translate and scale to this label.
		pose.pushMatrix();
		pose.translate(cx, cy);
		pose.scale(scale, scale);
		// The label is drawn centred on the translated origin, so scaling grows and shrinks it
		// around its centre.
		int tx = -textWidth / 2;
		int ty = -textHeight / 2;
		graphics.text(font, label, tx, ty, DayCounterConfig.get().textColorArgb(), true);
		pose.popMatrix();
	}
}
