/*
 * Wraps the default shared preferences with small writers for booleans, ints, key removal and the
 * "CollagePick" string.
 */
package app.nativeads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper
{
    public final SharedPreferences prefs;

    public PrefsHelper(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        final SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(context)");
        this.prefs= prefs;
    }

    public static final PrefsHelper create(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates a new wrapper on each call; no instance is cached.
        return new PrefsHelper(context);
    }

    public final void saveBoolean(String key, boolean value)
    {
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        prefs.edit().putBoolean(key, value).apply();
    }

    public final void saveInt(String key, int value)
    {
        prefs.edit().putInt(key, value).apply();
    }

    public final void remove(String key)
    {
        // Removing an absent key leaves the preferences unchanged.
        prefs.edit().remove(key).apply();
    }

    public final void saveCollagePick(String value)
    {
        prefs.edit().putString("CollagePick", value).apply();
    }
}
