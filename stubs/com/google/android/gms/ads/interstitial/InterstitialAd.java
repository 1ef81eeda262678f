// Stand-in for Google Mobile Ads' InterstitialAd: every load fails with no fill, so no ad is ever shown.
// b = load, c = setFullScreenContentCallback, e = show (R8 names the app also calls).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MainThreadAds;

import d4.j_2;
import n4.b_2;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        b(context, adUnitId, request, callback);
    }

    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        MainThreadAds.post(() -> callback.a(j_2.noFill()));
    }

    public abstract void c(s_2 callback);

    public abstract void e(Activity activity);

    public void show(Activity activity) {
        e(activity);
    }
}
