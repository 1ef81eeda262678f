// Stand-in for Google Mobile Ads' internal NativeAdOptionsParcel (R8 name an), as MainActivity builds it.
package com.google.android.gms.internal.ads;

public final class an {
    public an(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGesture, boolean requestCustomMuteThisAd) {
    }
}
