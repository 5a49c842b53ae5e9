package com.rentatix.flexfovclrmport.mixin;

import com.rentatix.flexfovclrmport.render.RenderUtil;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adjusts how GUI screens draw their backgrounds while the active render method needs it.
 */
@Mixin(GuiScreen.class)
public abstract class GuiScreenMixin extends Gui {

    /**
     * The translucent gradient drawn behind screens over the world. Skipped while the
     * render method resizes the GUI.
     */
    @Redirect(method = "drawWorldBackground",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/GuiScreen;drawGradientRect(IIIIII)V"))
    private void flexfov$skipGradient(GuiScreen screen, int left, int top, int right, int bottom,
                                      int startColor, int endColor) {
        // The redirect replaces the call outright. When the GUI is not resized, the else-less
        // branch must reproduce the original gradient with unchanged arguments, or it would vanish
        // for every method.
        if (!RenderUtil.renderMethod.getResizeGui()) {
            this.func_73733_a(left, top, right, bottom, startColor, endColor);
        }
    }

    /**
     * Lets the render method draw the screen background instead of vanilla when it
     * replaces the loading screen.
     */
    @Inject(method = "drawBackground", at = @At("HEAD"), cancellable = true)
    private void flexfov$projectBackground(int tint, CallbackInfo ci) {
        // Cancelling at HEAD skips all of vanilla's background drawing, so renderLoadingScreen has
        // to draw the whole background itself.
        if (RenderUtil.renderMethod.replaceLoadingScreen()) {
            // The cast goes through Object because this mixin class does not extend GuiScreen at
            // compile time.
            RenderUtil.renderMethod.renderLoadingScreen((GuiScreen) (Object) this);
            ci.cancel();
        }
    }

}
