// Stand-in for Minecraft (not the game): the server's registries, each empty when made.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	/**
	 * Registries start empty; the game's structure registry already holds every built-in
	 * structure.
	 */
	public RegistryAccess(ResourceKey<?>... keys) {
		for (ResourceKey<?> key : keys)
			registries.put(key, new Registry<>());
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
		Registry<?> registry = registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<T>) registry;
	}
}
