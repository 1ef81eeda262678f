// Stand-in for Google Mobile Ads' AppOpenAd: every load fails with no fill, so no ad is ever shown.
// b = load, c = setFullScreenContentCallback, d = show (R8 names the app calls).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MainThreadAds;

import d4.j_2;

public abstract class AppOpenAd {
    public static void b(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        MainThreadAds.post(() -> callback.onAdFailedToLoad(j_2.noFill()));
    }

    public abstract void c(s_2 callback);

    public abstract void d(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(j_2 adError) {
        }
    }
}
