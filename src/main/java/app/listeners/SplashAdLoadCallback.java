/*
 * Reacts to the splash interstitial finishing its load. It clears the main handler from
 * ExperimentNavigator, stores the ad in the static Splash.interstitialAd, logs an analytics event
 * and moves the splash on with navigateOnStart. The full-screen callback,
 * SplashInterstitialCallback, is attached only after that navigation call, and it navigates again
 * when the ad is dismissed or fails to show.
 */
package app.listeners;

import android.os.Bundle;
import android.util.Log;

import app.base.ExperimentNavigator;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("ExperimentTools", "onAdLoaded: ");
        // Passing a null token removes every callback and message queued on that handler, not just
        // one runnable.
        ExperimentNavigator.getMainHandler().removeCallbacksAndMessages(null);
        Log.d("Interstitial", "Ad was loaded. interstitial_id_splash_first");
        Splash.interstitialAd = interstitialAd;
        Splash splash = this.splash;
        Bundle bundle = new Bundle();
        // SplashFirst_ad is logged when MyApp.showAdOnSplash is false, and SplashFirst_no_ad when
        // it is true.
        if (!MyApp.showAdOnSplash) {
            bundle.putString("SplashFirst_ad", "SplashFirst_ad");
            MyApp.analytics.logEvent("SplashFirst_ad", bundle);
            Log.d("112233", "SplashFirst_ad");
        } else {
            bundle.putString("SplashFirst_No_ad", "SplashFirst_no_ad");
            MyApp.analytics.logEvent("SplashFirst_no_ad", bundle);
            Log.d("112233", "SplashFirst_no_ad");
        }
        splash.navigateOnStart();
        Splash.interstitialAd.setFullScreenContentCallback(new SplashInterstitialCallback(this));
    }

    public SplashAdLoadCallback(Splash splash) {
        this.splash = splash;
    }
}
