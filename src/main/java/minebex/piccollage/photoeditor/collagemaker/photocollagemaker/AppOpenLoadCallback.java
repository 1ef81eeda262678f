package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import android.util.Log;

import ads.AdError;

public final class AppOpenLoadCallback extends appopen.AppOpenAd.LoadCallback
{
    public final MyApp.AppOpenAdManager state;

    public AppOpenLoadCallback(MyApp.AppOpenAdManager state)
    {
        super();
        this.state = state;
    }

    @Override
    public final void onAdFailedToLoad(AdError error)
    {
        // Both outcomes clear isLoading, so a later load can start.
        Log.d("AppOpenAdManager", error.message);
        this.state.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object object)
    {
        appopen.AppOpenAd ad = (appopen.AppOpenAd) object;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        Log.d("AppOpenAdManager",
                "Ad was loaded. " + MyApp.isAdOpenerEnabled);
        // Only success stores an ad for the manager to show.
        this.state.appOpenAd = ad;
        this.state.isLoading = false;
    }
}
