package net.minecraft.resources;

/** Stand-in for the game's registry key of a value of type T. */
public record ResourceKey<T>(Identifier location) {
}
