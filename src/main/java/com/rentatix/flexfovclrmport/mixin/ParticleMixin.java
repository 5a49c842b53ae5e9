/*
 * Makes every Particle implement FlexFovParticle and rewrites the five rotation arguments of
 * renderParticle at its head. Each handler gives ParticleRotation.modify a slot number from 0 to
 * 4, the particle itself and the incoming value, and the returned float replaces the argument
 * before the method body uses it. The rel methods compute the camera-relative position on demand
 * from shadowed fields and the current partial tick; the mixin stores no state of its own.
 */
package com.rentatix.flexfovclrmport.mixin;

import com.rentatix.flexfovclrmport.render.FlexFovParticle;
import com.rentatix.flexfovclrmport.render.ParticleRotation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Passes the billboard rotation arguments of renderParticle through ParticleRotation and
 * exposes the particle's position relative to the camera.
 */
@Mixin(Particle.class)
public abstract class ParticleMixin implements FlexFovParticle {

    /**
     * Read in pairs by the rel methods: each interpolates from field_187123_c, _d or _e toward
     * field_187126_f, _g or _h.
     */
    @Shadow protected double field_187123_c;
    @Shadow protected double field_187124_d;
    @Shadow protected double field_187125_e;
    @Shadow protected double field_187126_f;
    @Shadow protected double field_187127_g;
    @Shadow protected double field_187128_h;

    /**
     * Interpolated particle position minus the camera interpolation offset, the same way
     * renderParticle derives it.
     */
    @Override
    public float flexfov$relX() {
        // Read fresh on each call so the result follows the frame being drawn; a first value of
        // 10.0, second of 11.0 and partial tick of 0.25 gives 10.25 before the offset is
        // subtracted.
        float partialTicks = Minecraft.func_71410_x().func_184121_ak();
        return (float) (field_187123_c + (field_187126_f - field_187123_c) * partialTicks - Particle.field_70556_an);
    }

    @Override
    public float flexfov$relY() {
        float partialTicks = Minecraft.func_71410_x().func_184121_ak();
        return (float) (field_187124_d + (field_187127_g - field_187124_d) * partialTicks - Particle.field_70554_ao);
    }

    @Override
    public float flexfov$relZ() {
        float partialTicks = Minecraft.func_71410_x().func_184121_ak();
        return (float) (field_187125_e + (field_187128_h - field_187125_e) * partialTicks - Particle.field_70555_ap);
    }

    /**
     * The index values 4 to 8 select the five rotation arguments by local variable slot, and the
     * matching 0 to 4 tells ParticleRotation.modify which one it receives; changing one number
     * without the other would hand modify a value under the wrong slot.
     */
    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 4)
    private float flexfov$rotationX(float rotationX) {
        return ParticleRotation.modify(0, this, rotationX);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 5)
    private float flexfov$rotationZ(float rotationZ) {
        return ParticleRotation.modify(1, this, rotationZ);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 6)
    private float flexfov$rotationYZ(float rotationYZ) {
        return ParticleRotation.modify(2, this, rotationYZ);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 7)
    private float flexfov$rotationXY(float rotationXY) {
        return ParticleRotation.modify(3, this, rotationXY);
    }

    @ModifyVariable(method = "renderParticle", at = @At("HEAD"), argsOnly = true, index = 8)
    private float flexfov$rotationXZ(float rotationXZ) {
        return ParticleRotation.modify(4, this, rotationXZ);
    }

}
