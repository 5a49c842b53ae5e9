// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the player's eye height.
package net.minecraft.client.entity;

public class EntityPlayerSP {
    public float eyeHeight = 1.62F;
}
