// Stand-in for Google Mobile Ads' AdListener (R8 name d4.c_2): A() = onAdClicked, b(j_2) = onAdFailedToLoad.
package d4;

public abstract class c_2 {
    public void A() {
    }

    public void b(j_2 adError) {
    }
}
