package app.listeners;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import n4.a_2;
import n4.b_2;

public final class SplashAdLoadCallback2 extends b_2 {

    public final Splash splash;

    public SplashAdLoadCallback2(Splash splash) {
        super();
        this.splash = splash;
    }

    @Override
    public final void b(Object obj) {
        a_2 ad = (a_2) obj;
        Log.d("ExperimentTools", "onAdLoaded: ");
        // Drops everything pending on the shared handler once this callback fires.
        ExperimentNavigator.getMainHandler().removeCallbacksAndMessages(null);
        Log.d("InterSecondAd", " ad is loaded  : ");
        Log.d("Interstitial", "Ad was loaded. interstitial_ad_id_splash");
        // Set before continueNavigation so the ad is visible to it. The InterstitialCallback is
        // attached only afterwards.
        Splash.interstitialAd = ad;
        splash.continueNavigation();
        Splash.interstitialAd.c(new InterstitialCallback(this));
    }
}
