/*
 * Full-screen callback for the splash interstitial. When the ad is dismissed or fails to show, it
 * clears the static Splash.interstitialAd and calls navigateOnStart on the splash held by the
 * loader callback. When the ad shows, it only logs.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class SplashInterstitialCallback extends FullScreenContentCallback {
    public final SplashAdLoadCallback loader;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Interstitial", "Ad was dismissed. interstitial_id_splash_first");
        // The static reference is cleared before navigating, so any code that reads
        // Splash.interstitialAd during navigation sees null rather than the ad already used.
        Splash.interstitialAd = null;
        this.loader.splash.navigateOnStart();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Interstitial", "Ad failed to show. interstitial_id_splash_first");
        Splash.interstitialAd = null;
        this.loader.splash.navigateOnStart();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Interstitial", "Ad showed fullscreen content. interstitial_id_splash_first");
    }

    public SplashInterstitialCallback(SplashAdLoadCallback loader) {
        this.loader = loader;
    }
}
