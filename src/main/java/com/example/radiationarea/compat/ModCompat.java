/*
 * Holds one other mod's id. isLoaded asks the loader's mod list, and setupCompat only logs a line
 * naming that id.
 */
package com.example.radiationarea.compat;

import com.example.radiationarea.RadiationAreaMod;

import net.neoforged.fml.ModList;

/**
 * 另一个模组的兼容性处理，以其模组 ID 区分
 */
public class ModCompat {
    private final String modId;

    public ModCompat(String modId) {
        this.modId = modId;
    }

    public boolean isLoaded() {
        return ModList.get().isLoaded(modId);
    }

    public void setupCompat() {
        RadiationAreaMod.LOGGER.info("Enabled compatibility with {}", modId);
    }
}
