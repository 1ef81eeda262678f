// Stand-in for Google Mobile Ads' AdRequest, under the R8 name d4.e_2 that the app builds it with.
package d4;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
    }

    // AdRequest.Builder under its R8 name.
    public static class a_2 extends AdRequest.Builder {
    }
}
