/*
 * Receives the result of an app-open ad request and records it on the shared AppOpenAdManager,
 * clearing its isLoading flag either way.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback
{
    public final MyApp.AppOpenAdManager state;

    public AppOpenLoadCallback(MyApp.AppOpenAdManager state)
    {
        super();
        this.state = state;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        Log.d("AppOpenAdManager", error.getMessage());
        // On failure appOpenAd is left as it was, and only isLoading is cleared.
        this.state.isLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad)
    {
        Log.d("AppOpenAdManager", "Ad was loaded.");
        Log.d("AppOpenAdManager",
                "Ad was loaded. " + MyApp.isAdOpenerEnabled);
        this.state.appOpenAd = ad;
        this.state.isLoading = false;
    }
}
