/*
 * Callback that receives a loaded native ad, or null when there is none. With null, it hides the
 * container view passed in. Otherwise, it inflates native_ad_layout, fills it through
 * NativeAdManager.populateNativeAdView and makes it the only child of the nativeAdView frame. It
 * returns null in both cases.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import app.nativeads.NativeAdManager;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.functions.Function1;

public final class NativeAdBinder implements Function1 {
    public final MainActivity mainActivity;
    public final android.view.View container;

    @Override
    public final Object invoke(Object value) {
        NativeAd nativeAd = (NativeAd) value;
        MainActivity mainActivity = this.mainActivity;
        if (nativeAd == null) {
            mainActivity.getClass();
            this.container.setVisibility(android.view.View.GONE);
            return null;
        }
        android.view.View inflate = mainActivity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        NativeAdView view = (NativeAdView) inflate;
        NativeAdManager.populateNativeAdView(nativeAd, view);
        ((FrameLayout) mainActivity.findViewById(R.id.nativeAdView)).removeAllViews();
        ((FrameLayout) mainActivity.findViewById(R.id.nativeAdView)).addView(view);
        return null;
    }

    public NativeAdBinder(MainActivity mainActivity, android.view.View view) {
        this.mainActivity = mainActivity;
        this.container = view;
    }
}
