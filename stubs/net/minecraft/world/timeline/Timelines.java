package net.minecraft.world.timeline;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's built-in timeline keys. */
public final class Timelines {
	public static final ResourceKey<Timeline> OVERWORLD_DAY =
			new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "overworld_day"));

	private Timelines() {}
}
