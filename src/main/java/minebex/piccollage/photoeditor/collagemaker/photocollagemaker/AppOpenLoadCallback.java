package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import android.util.Log;

import d4.j_2;

public final class AppOpenLoadCallback extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
{
    public final MyApp.AppOpenAdManager state;

    public AppOpenLoadCallback(MyApp.AppOpenAdManager state)
    {
        super();
        this.state = state;
    }

    @Override
    public final void onAdFailedToLoad(j_2 error)
    {
        // Both outcomes clear isLoading, so a later load can start.
        Log.d("AppOpenAdManager", error.b);
        this.state.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object object)
    {
        f4.a_2 ad = (f4.a_2) object;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        Log.d("AppOpenAdManager",
                "Ad was loaded. " + MyApp.isAdOpenerEnabled);
        // Only success stores an ad for the manager to show.
        this.state.appOpenAd = ad;
        this.state.isLoading = false;
    }
}
