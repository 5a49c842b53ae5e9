// Stand-in for Forge 1.12.2's @SubscribeEvent.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Not runtime-retained, unlike Forge's.
 */
public @interface SubscribeEvent {}
