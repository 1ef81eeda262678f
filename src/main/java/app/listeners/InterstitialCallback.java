package app.listeners;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import androidx.fragment.app.s_2;
import d4.a_2;

public final class InterstitialCallback extends s_2 {

    public final SplashAdLoadCallback2 callback;

    public InterstitialCallback(SplashAdLoadCallback2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void j() {
        Log.d("Interstitial", "Ad was dismissed. interstitial_ad_id_splash");
        // j and k both clear the shared ad before resuming navigation, so continueNavigation never
        // sees the old ad.
        Splash.interstitialAd = null;
        callback.splash.continueNavigation();
    }

    @Override
    public final void k(a_2 error) {
        Log.d("Interstitial", "Ad failed to show. interstitial_ad_id_splash");
        Splash.interstitialAd = null;
        callback.splash.continueNavigation();
    }

    @Override
    public final void l() {
        // Only logs; navigation does not move on from here.
        Log.d("Interstitial", "Ad showed fullscreen content. interstitial_ad_id_splash");
    }
}
