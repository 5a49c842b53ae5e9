// Stand-in for Forge 1.12.2's ConfigChangedEvent, posted when a mod's config screen closes.
package net.minecraftforge.fml.client.event;

/**
 * Not an Event subclass here, unlike Forge's, so no event bus can post it.
 */
public class ConfigChangedEvent {

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        private final String modID;

        public OnConfigChangedEvent(String modID) { this.modID = modID; }

        public String getModID() { return modID; }
    }
}
