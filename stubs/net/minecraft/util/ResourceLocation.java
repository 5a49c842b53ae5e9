// Stand-in for Minecraft 1.12.2's ResourceLocation: names a texture.
package net.minecraft.util;

public class ResourceLocation {
    /**
     * The path is ignored here; Minecraft's class keeps it.
     */
    public ResourceLocation(String path) {}
}
