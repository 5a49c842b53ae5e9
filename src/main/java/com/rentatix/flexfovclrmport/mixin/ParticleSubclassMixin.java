/*
 * Applies the same five argument rewrites as ParticleMixin to Particle subclasses that declare
 * their own renderParticle, whose bodies the injection on Particle.renderParticle does not reach.
 * Each handler casts itself to FlexFovParticle and passes ParticleRotation.modify the same slot
 * numbers as ParticleMixin, so these particles rotate the same way as every other particle.
 */
package com.rentatix.flexfovclrmport.mixin;

import com.rentatix.flexfovclrmport.render.FlexFovParticle;
import com.rentatix.flexfovclrmport.render.ParticleRotation;

import net.minecraft.client.particle.Barrier;
import net.minecraft.client.particle.ParticleBreaking;
import net.minecraft.client.particle.ParticleDigging;
import net.minecraft.client.particle.ParticleExplosionLarge;
import net.minecraft.client.particle.ParticleSweepAttack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Particles that override renderParticle with their own quad drawing get the same
 * rotation adjustment as Particle itself.
 */
@Mixin({
        // Any class added here must declare renderParticle itself, or the injections have no
        // method body in that class to apply to.
        ParticleDigging.class,
        ParticleBreaking.class,
        Barrier.class,
        ParticleExplosionLarge.class,
        ParticleSweepAttack.class
})
public abstract class ParticleSubclassMixin {

    // The cast holds at runtime because ParticleMixin adds FlexFovParticle to Particle, which each
    // listed class extends; the pairing of index and slot number must stay identical to
    // ParticleMixin.
    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 4)
    private float flexfov$rotationX(float rotationX) {
        return ParticleRotation.modify(0, (FlexFovParticle) this, rotationX);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 5)
    private float flexfov$rotationZ(float rotationZ) {
        return ParticleRotation.modify(1, (FlexFovParticle) this, rotationZ);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 6)
    private float flexfov$rotationYZ(float rotationYZ) {
        return ParticleRotation.modify(2, (FlexFovParticle) this, rotationYZ);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 7)
    private float flexfov$rotationXY(float rotationXY) {
        return ParticleRotation.modify(3, (FlexFovParticle) this, rotationXY);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 8)
    private float flexfov$rotationXZ(float rotationXZ) {
        return ParticleRotation.modify(4, (FlexFovParticle) this, rotationXZ);
    }
}
