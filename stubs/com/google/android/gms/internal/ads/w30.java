// Stand-in for Google Mobile Ads' internal logger (R8 name w30): h = log an error, i = log a warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class w30 {
    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
