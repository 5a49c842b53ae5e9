package com.rentatix.flexfovclrmport.render;

/**
 * Exposes the relative position of a particle.
 */
public interface FlexFovParticle {
    /**
     * ParticleRotation reads all three coordinates on every modify call while render360 is on.
     */
    float flexfov$relX();

    float flexfov$relY();

    float flexfov$relZ();
}
