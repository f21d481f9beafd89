package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint: the loader calls it after the common ones. */
public interface ClientModInitializer {
	void onInitializeClient();
}
