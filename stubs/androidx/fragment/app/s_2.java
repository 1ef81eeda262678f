// Stand-in for Google Mobile Ads' FullScreenContentCallback, which R8 placed at androidx.fragment.app.s_2:
// j() = onAdDismissedFullScreenContent, k(AdError) = onAdFailedToShowFullScreenContent, l() = onAdShowedFullScreenContent.
package androidx.fragment.app;

public abstract class s_2 {
    public void j() {
    }

    public void k(d4.a_2 adError) {
    }

    public void l() {
    }
}
