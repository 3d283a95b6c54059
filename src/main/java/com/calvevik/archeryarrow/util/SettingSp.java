/*
 * Keeps one process-wide wrapper over the private SharedPreferences file NAME and reads ints and
 * strings from it, falling back to the caller's default. init must run before getInstance, which
 * returns null until then.
 */
package com.calvevik.archeryarrow.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in the SharedPreferences file {@link #NAME}. */
public class SettingSp {
    public static final String NAME = "setting";
    private static SettingSp instance;
    private final SharedPreferences preferences;

    private SettingSp(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps the application context, so the instance never holds on to an activity passed in.
        instance = new SettingSp(context.getApplicationContext());
    }

    public static SettingSp getInstance() {
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
