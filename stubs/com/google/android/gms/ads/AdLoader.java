// Stand-in for Google Mobile Ads' AdLoader: a native ad load always fails with no fill through the AdListener.
// Builder: field b = the internal options builder (G0 = setNativeAdOptions), as the app calls it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.an;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            MainThreadAds.post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        public final OptionsBuilder b = new OptionsBuilder();
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, unlike the SDK's builder, which keeps it and calls it when a
         * native ad loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }

    public static class OptionsBuilder {
        public an options;

        public void G0(an options) throws android.os.RemoteException {
            this.options = options;
        }
    }
}
