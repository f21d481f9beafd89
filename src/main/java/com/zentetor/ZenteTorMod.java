package com.zentetor;

import net.fabricmc.api.ModInitializer;

public class ZenteTorMod implements ModInitializer {
	/**
	 * Namespace of the HUD element identifier the client registers.
	 */
	public static final String MOD_ID = "mc_day_counter";

	@Override
	public void onInitialize() {
		// Hotbar HUD counter is client-only.
	}
}
