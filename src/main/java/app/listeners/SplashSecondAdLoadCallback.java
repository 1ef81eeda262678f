/*
 * Handles a successful interstitial load for Splash. It cancels pending main-Handler work, stores
 * the ad in Splash.interstitialAd and resumes navigation. It then attaches an InterstitialCallback
 * built with this object, so that full-screen events reach the same Splash.
 */
package app.listeners;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashSecondAdLoadCallback extends InterstitialAdLoadCallback {

    public final Splash splash;

    public SplashSecondAdLoadCallback(Splash splash) {
        super();
        this.splash = splash;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("ExperimentTools", "onAdLoaded: ");
        // Clears every queued callback and message on the shared main Handler before navigation
        // resumes.
        ExperimentNavigator.getMainHandler().removeCallbacksAndMessages(null);
        Log.d("InterSecondAd", " ad is loaded  : ");
        Log.d("Interstitial", "Ad was loaded. interstitial_ad_id_splash");
        Splash.interstitialAd = ad;
        splash.continueNavigation();
        // Splash.interstitialAd is read again after continueNavigation returns, so the callback
        // goes on whatever the field holds at that point.
        Splash.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
