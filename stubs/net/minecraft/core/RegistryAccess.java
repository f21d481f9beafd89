package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's registries: values by key. */
public final class RegistryAccess {
	/**
	 * One map holds all keys, unlike the game's separate registries.
	 */
	private final Map<ResourceKey<?>, Holder<?>> entries = new HashMap<>();

	public <T> void register(ResourceKey<T> key, T value) {
		entries.put(key, new Holder<>(value));
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<Holder<T>> get(ResourceKey<T> key) {
		return Optional.ofNullable((Holder<T>) entries.get(key));
	}
}
