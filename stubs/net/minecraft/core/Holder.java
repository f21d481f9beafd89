package net.minecraft.core;

/** Stand-in for the game's registry holder. */
public record Holder<T>(T value) {
}
