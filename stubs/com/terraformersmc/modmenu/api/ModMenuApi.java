package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entrypoint: Mod Menu asks it for the mod's config screen. */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
