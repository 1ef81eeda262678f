/*
 * Holds one shared handle to the "collagemaker" preferences, created lazily from the first
 * activity passed in, and stores whether the in-app purchase was made.
 */
package app.nativeads;

import android.content.SharedPreferences;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;

public final class InAppPrefs {
    public final SharedPreferences prefs;
    public static InAppPrefs instance;

    public InAppPrefs(InappActivity context) {
        prefs = context.getSharedPreferences("collagemaker", 0);
    }

    public static InAppPrefs getInstance(InappActivity context) {
        if (instance == null) {
            instance = new InAppPrefs(context);
        }
        return instance;
    }

    public final void setInAppPurchased(Boolean isPurch) {
        // Unboxes the flag, so a null argument throws NullPointerException; apply saves
        // asynchronously.
        this.prefs.edit().putBoolean("inapp", isPurch.booleanValue()).apply();
    }
}
