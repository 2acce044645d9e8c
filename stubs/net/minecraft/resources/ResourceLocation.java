// Stand-in for Minecraft.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    /**
     * No character check on namespace or path, unlike Minecraft.
     */
    public ResourceLocation(String namespace, String path) { this.id = namespace + ":" + path; }

    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation location && location.id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return id; }
}
