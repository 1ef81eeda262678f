/*
 * Listens to a native ad load. A click logs an "ad_clicked_main" analytics event through the
 * activity's Firebase instance, and a load failure is logged and reported to the stored callback
 * with null. Success is not handled here, so the callback hears from this listener only on
 * failure.
 */
package app.nativeads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.listeners.NativeAdBinder;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener extends AdListener
{

    public final Activity activity;

    /**
     * Receives the loaded ad, or null when loading fails.
     */
    public final Function1<NativeAd, Unit> onResult;


    public AdClickListener(Activity activity, NativeAdBinder onNativeAdResult)
    {
        super();
        this.onResult= onNativeAdResult;
        this.activity= activity;
    }

    // Ad clicked: log an analytics event
    @Override
    public final void onAdClicked()
    {
        final FirebaseAnalytics analytics= FirebaseAnalytics.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(\n           \u2026ctivity\n                )");
        Bundle bundle= new Bundle();
        bundle.putString("ad_clicked_main", "clicked");
        analytics.logEvent("ad_clicked_main", bundle);
    }

    // Ad failed: report no ad to the callback
    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        Log.d("5423434", String.valueOf(adError));
        // Null tells the callback that no ad is available.
        this.onResult.invoke(null);
    }
}
