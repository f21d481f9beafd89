package com.zentetor.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/** Opens Cloth Config when viewing this mod in Mod Menu. Client-only. */
public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Mod Menu supplies the parent screen, which the config screen returns to.
		return DayCounterConfigScreen::create;
	}
}
