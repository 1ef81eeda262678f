// Stand-in for Google Mobile Ads' AppOpenAd under its R8 name f4.a_2.
package f4;

import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class a_2 extends AppOpenAd {
}
