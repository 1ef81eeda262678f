/*
 * Handles full-screen events of the splash interstitial. When the ad is dismissed or fails to
 * show, it clears Splash.interstitialAd and resumes navigation on the Splash reached through the
 * SplashSecondAdLoadCallback it was built with. A successful show only logs.
 */
package app.listeners;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {

    /**
     * Gives access to the Splash whose continueNavigation resumes the flow.
     */
    public final SplashSecondAdLoadCallback callback;

    public InterstitialCallback(SplashSecondAdLoadCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Interstitial", "Ad was dismissed. interstitial_ad_id_splash");
        // Dismissal and a failure to show both clear the shared ad before resuming navigation, so continueNavigation never
        // sees the old ad.
        Splash.interstitialAd = null;
        callback.splash.continueNavigation();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("Interstitial", "Ad failed to show. interstitial_ad_id_splash");
        Splash.interstitialAd = null;
        callback.splash.continueNavigation();
    }

    /**
     * Only logs; the flow resumes on dismissal or on a failure to show.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Interstitial", "Ad showed fullscreen content. interstitial_ad_id_splash");
    }
}
