// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (R8 name n4.b_2): a = onAdFailedToLoad, b = onAdLoaded.
package n4;

import d4.j_2;

public abstract class b_2 {
    public void a(j_2 adError) {
    }

    public void b(Object ad) {
    }
}
