// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    /**
     * Null until set.
     */
    public static IEventBus EVENT_BUS;
}
