// Stand-in for Forge's ForgeRegistry: null for an unknown id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {

	private final Map<ResourceLocation, V> values = new HashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	public void register(ResourceLocation id, V value) {
		values.put(id, value);
		keys.put(value, id);
	}

	/**
	 * Unregistered value gives null; Forge gives the default key if set.
	 */
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return values.containsKey(id);
	}

	public V getValue(ResourceLocation id) {
		return values.get(id);
	}
}
