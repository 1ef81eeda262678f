// Stand-in for Google Mobile Ads' LoadAdError (R8 name d4.j_2).
package d4;

public class j_2 extends a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    // The only answer the stand-in gives to a load: no ad to serve.
    public static j_2 noFill() {
        return new j_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
