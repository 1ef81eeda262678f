/*
 * Sets ActivityResult.adFailed to true when an ad fails to load; every other ad event is left to
 * AdListener's defaults.
 */
package app.nativeads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;

public final class ResultFlagListener extends AdListener
{

    // Ad failed: raise the result screen's flag
    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        ActivityResult.adFailed.setValue(true);
    }
}
