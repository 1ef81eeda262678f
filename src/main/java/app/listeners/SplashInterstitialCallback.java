package app.listeners;

import android.util.Log;

import androidx.fragment.app.s_2;

import d4.a_2;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class SplashInterstitialCallback extends s_2 {
    public final SplashAdLoadCallback loader;

    @Override
    public final void j() {
        Log.d("Interstitial", "Ad was dismissed. interstitial_id_splash_first");
        Splash.interstitialAd = null;
        this.loader.splash.navigateOnStart();
    }

    @Override
    public final void k(a_2 adError) {
        Log.d("Interstitial", "Ad failed to show. interstitial_id_splash_first");
        Splash.interstitialAd = null;
        this.loader.splash.navigateOnStart();
    }

    @Override
    public final void l() {
        Log.d("Interstitial", "Ad showed fullscreen content. interstitial_id_splash_first");
    }

    public SplashInterstitialCallback(SplashAdLoadCallback loader) {
        this.loader = loader;
    }
}
