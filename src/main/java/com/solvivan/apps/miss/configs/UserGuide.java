/*
 * Keeps one boolean per guide key in the private "user_guide" preferences and commits it at once,
 * so the flag survives a restart.
 */
package com.solvivan.apps.miss.configs;

import android.content.Context;

/**
 * Remembers which first-run guides the user has seen.
 */
public class UserGuide {
    public static final String PREFERENCE_NAME = "user_guide";

    public static void setGuideFlag(Context context, String key, boolean shown) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(key, shown).commit();
    }
}
