// Stand-in for Google Mobile Ads' AdLoader: a native ad load always fails with no fill through the AdListener.
// Builder: b = forNativeAd, c = withAdListener, field b = the internal options builder (G0 = setNativeAdOptions).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.an;

import d4.c_2;
import d4.j_2;

public class AdLoader {
    private final c_2 adListener;

    AdLoader(c_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            MainThreadAds.post(() -> adListener.b(j_2.noFill()));
        }
    }

    public static class Builder {
        public final OptionsBuilder b = new OptionsBuilder();
        private c_2 adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder b(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder c(c_2 listener) {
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
