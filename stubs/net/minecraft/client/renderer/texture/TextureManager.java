// Stand-in for Minecraft 1.12.2's TextureManager: the game's images are not here, so it binds none, and a
// textured quad shows its colour alone.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {}
}
