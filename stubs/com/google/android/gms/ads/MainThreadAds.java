// Part of the Google Mobile Ads stand-in: runs its callbacks on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadAds {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadAds() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
