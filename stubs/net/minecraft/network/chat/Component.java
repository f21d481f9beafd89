package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's text component: a translation key. */
public record Component(String key) {
	/** Translations by key; the host loads the language files into it. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public static Component translatable(String key) {
		return new Component(key);
	}

	/** The translated text, or the key while it has none. */
	public String getString() {
		return LANGUAGE.getOrDefault(key, key);
	}
}
