// Stand-in for Google Mobile Ads' MobileAds: a(Context, listener) = initialize; completes with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

import app.config.c_2;

public class MobileAds {
    public static void a(Context context, c_2 listener) {
        MainThreadAds.post(() -> listener.a(Collections::emptyMap));
    }
}
