// Stand-in for Minecraft's ResourceLocation: "namespace:path", minecraft when none.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	/** Null where the id has a character that ids don't allow. */
	public static ResourceLocation m_135820_(String id) {
		ResourceLocation location = new ResourceLocation(id);
		return location.namespace.matches("[a-z0-9_.-]*") && location.path.matches("[a-z0-9_./-]*") ? location : null;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
