package com.example.radiationarea.compat;

/**
 * Lost Cities 模组兼容性处理
 */
public class LostCitiesCompat {

    /**
     * Delegates to ModCompat keyed by the "lostcities" mod id; that id must match the other mod's
     * id exactly.
     */
    private static final ModCompat COMPAT = new ModCompat("lostcities");

    /**
     * 检查 Lost Cities 是否已加载
     */
    public static boolean isLoaded() {
        return COMPAT.isLoaded();
    }

    /**
     * 设置对 Lost Cities 的兼容支持
     */
    public static void setupCompat() {
        COMPAT.setupCompat();
    }
}
