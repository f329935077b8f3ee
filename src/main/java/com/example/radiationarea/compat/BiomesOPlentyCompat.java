package com.example.radiationarea.compat;

/**
 * Biomes O' Plenty 模组兼容性处理
 */
public class BiomesOPlentyCompat {

    /**
     * Delegates to ModCompat keyed by the "biomesoplenty" mod id; that id must match the other mod's
     * id exactly.
     */
    private static final ModCompat COMPAT = new ModCompat("biomesoplenty");

    /**
     * 检查 Biomes O' Plenty 是否已加载
     */
    public static boolean isLoaded() {
        // Asks ModList on every call; nothing is cached.
        return COMPAT.isLoaded();
    }

    /**
     * 设置对 Biomes O' Plenty 的兼容支持
     */
    public static void setupCompat() {
        // This does not check isLoaded itself; ModCompat.setupCompat only logs.
        COMPAT.setupCompat();
    }
}
