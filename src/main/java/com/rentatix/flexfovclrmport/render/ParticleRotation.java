/*
 * Computes particle billboard orientation components from a particle's position relative to the
 * viewer, used in place of the original value only while RenderUtil.render360 is set. modify picks
 * one of five formulas by component index; vertical terms measure height relative to the player's
 * eye, while horizontal terms use the distance in the x-z plane.
 */
package com.rentatix.flexfovclrmport.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * Re-orients particles toward the player eye position so billboards face the viewer.
 */
public final class ParticleRotation {
    private ParticleRotation() {}

    /**
     * Eye height of the local player, or 0 when no player exists yet.
     */
    private static float eyeOffset() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        return player == null ? 0F : player.eyeHeight;
    }

    /** Returns the rotated component for {@code component} or {@code original} when render360 is off. */
    public static float modify(int component, FlexFovParticle particle, float original) {
        if (!RenderUtil.render360)
            return original;
        float x = particle.flexfov$relX();
        float y = particle.flexfov$relY();
        float z = particle.flexfov$relZ();
        switch (component) {
            case 0:
                return rotX(x, z);
            case 1:
                return rotZ(x, y, z);
            case 2:
                return rotYZ(x, z);
            case 3:
                return rotXY(x, y, z);
            case 4:
                return rotXZ(x, y, z);
            // Indexes outside 0 to 4 keep the original value.
            default:
                return original;
        }
    }

    /** This is the ratio in the horizontal plane. */
    public static float rotX(float posX, float posZ) {
        // Example: x=3, z=4 gives hDist 5 and a result of 0.8.
        return posZ / hDist(posX, posZ);
    }

    public static float rotZ(float posX, float posY, float posZ) {
        // Example: x=0, y=eye height+3, z=4 gives dist 5, so the result is 1 - 0.6 = 0.4.
        posY -= eyeOffset();
        return 1 - Math.abs(posY / dist(posX, posY, posZ));
    }

    public static float rotYZ(float posX, float posZ) {
        return -posX / hDist(posX, posZ);
    }

    public static float rotXY(float posX, float posY, float posZ) {
        posY -= eyeOffset();
        return -posY / dist(posX, posY, posZ) * posX / hDist(posX, posZ);
    }

    public static float rotXZ(float posX, float posY, float posZ) {
        posY -= eyeOffset();
        return -posY / dist(posX, posY, posZ) * posZ / hDist(posX, posZ);
    }

    private static float hDist(float posX, float posZ) {
        return (float) Math.sqrt(posZ * posZ + posX * posX);
    }

    private static float dist(float posX, float posY, float posZ) {
        return (float) Math.sqrt(posZ * posZ + posY * posY + posX * posX);
    }
}
