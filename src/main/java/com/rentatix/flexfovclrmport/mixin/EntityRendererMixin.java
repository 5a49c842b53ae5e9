/*
 * Steers three EntityRenderer methods from their head through RenderUtil's shared statics. A
 * top-level world render is cancelled while RenderUtil.index is 1 and handed to
 * RenderUtil.renderWorld, which sets render360 and reruns the world render once per cube face,
 * with pass naming the face. In those nested calls the FOV query answers with the method's angle
 * for that face, and the camera gets that face's rotation.
 */
package com.rentatix.flexfovclrmport.mixin;

import com.rentatix.flexfovclrmport.render.RenderUtil;

import net.minecraft.client.renderer.EntityRenderer;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hands frames to RenderUtil while FlexFOV's method is selected, and turns each face's camera.
 */
@Mixin(EntityRenderer.class)
public abstract class EntityRendererMixin {

    @Inject(method = "renderWorld", at = @At("HEAD"), cancellable = true)
    private void flexfov$renderWorld(float partialTicks, long finishTimeNano, CallbackInfo ci) {
        // The capture calls renderWorld again for each face, and those calls run vanilla.
        if (RenderUtil.index == 1 && !RenderUtil.render360) {
            RenderUtil.renderWorld((EntityRenderer) (Object) this, partialTicks, finishTimeNano);
            ci.cancel();
        }
    }

    @Inject(method = "getFOVModifier", at = @At("HEAD"), cancellable = true)
    private void flexfov$passFov(float partialTicks, boolean useFOVSetting, CallbackInfoReturnable<Float> cir) {
        if (RenderUtil.render360) {
            cir.setReturnValue(RenderUtil.renderMethod.getFov(RenderUtil.pass));
        }
    }

    @Inject(method = "orientCamera", at = @At("HEAD"))
    private void flexfov$passFrame(float partialTicks, CallbackInfo ci) {
        if (RenderUtil.render360) {
            // Multiplied onto the modelview before vanilla's own camera turns, so it ends up
            // outermost and rotates in view space.
            GL11.glMultMatrixf(RenderUtil.renderMethod.getCoordFrame(RenderUtil.pass));
        }
    }
}
