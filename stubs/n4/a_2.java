// Stand-in for Google Mobile Ads' InterstitialAd under its R8 name n4.a_2.
package n4;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
}
