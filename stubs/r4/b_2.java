// Stand-in for Google Mobile Ads' NativeAd under its R8 name r4.b_2.
package r4;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
}
