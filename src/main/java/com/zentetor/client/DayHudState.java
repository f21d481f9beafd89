package com.zentetor.client;

import com.zentetor.client.config.DayCounterConfig;

import net.minecraft.util.Util;
import net.minecraft.world.level.Level;

/**
 * Day index, day-change animation, and eased position/scale for the overworld in-game day counter HUD.
 */
public final class DayHudState {
	/** Final scale in hotbar slot. */
	private static final float SCALE_END = 1f;
	/** Time spent visually still at center before sliding down and shrinking (milliseconds). */
	private static final long HOLD_BIG_MS = 1500L;
	/** Minimum duration for the slide+shrink phase after the hold (milliseconds). */
	private static final long MIN_MOVE_MS = 200L;

	/** Last overworld day index observed; -1 means first sample per session. */
	private int lastDayIndex = -1;
	private long animationStartMs;
	private int displayedDayIndex;
	private boolean animating;

	/** Call each client tick while a level is loaded. */
	public void onWorldTick(Level level) {
		int dayIdx = OverworldDayTime.dayIndex(level);
		// Only a rise past an already-seen day animates; the first sample after joining (-1) and
		// backward jumps just resync.
		if (lastDayIndex >= 0 && dayIdx > lastDayIndex) {
			animating = true;
			animationStartMs = Util.getMillis();
			displayedDayIndex = dayIdx;
		}
		lastDayIndex = dayIdx;
		// During an animation the shown number stays on the day that started it, even if the index
		// drops.
		if (!animating) {
			displayedDayIndex = dayIdx;
		}
	}

	/** Call when no level is loaded. */
	public void onLeftWorld() {
		// Reset so joining a world does not animate its current day.
		lastDayIndex = -1;
		animating = false;
	}

	public int displayedDay() {
		return displayedDayIndex;
	}

	/** Whether to draw the HUD label (animation in progress or config shows idle slot). */
	public boolean shouldRenderHud() {
		return animating || DayCounterConfig.get().showIdleHotbarDay;
	}

	private float easedProgress() {
		if (!animating) {
			return 1f;
		}
		long elapsed = Util.getMillis() - animationStartMs;
		int total = DayCounterConfig.get().animationDurationMs;
		if (elapsed >= total) {
			// The animation ends lazily, when rendering next asks for progress.
			animating = false;
			return 1f;
		}
		// Hold always leaves MIN_MOVE_MS for the move: total 2600 gives hold 1500 and move 1100;
		// total 500 gives hold 300 and move 200.
		long hold = Math.min(HOLD_BIG_MS, Math.max(0L, total - MIN_MOVE_MS));
		long move = Math.max(1L, total - hold);
		float t;
		if (elapsed < hold) {
			t = 0f;
		} else {
			t = Math.min((float) (elapsed - hold) / move, 1f);
		}
		// Ease-out cubic, settling at 1; t=0.5 gives 0.875.
		return 1f - (1f - t) * (1f - t) * (1f - t);
	}

	public float currentScale() {
		float t = easedProgress();
		float start = DayCounterConfig.get().popupScale;
		return start + (SCALE_END - start) * t;
	}

	public float lerpedCenterX(float screenW, float startCx, float endCx) {
		float t = easedProgress();
		return startCx + (endCx - startCx) * t;
	}

	public float lerpedCenterY(float screenH, float startCy, float endCy) {
		float t = easedProgress();
		return startCy + (endCy - startCy) * t;
	}
}
