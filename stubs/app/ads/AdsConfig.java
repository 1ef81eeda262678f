// Stands in for play-services-ads' internal client singleton and its flag reader.
package app.ads;

import com.google.android.gms.internal.ads.hk;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(hk flag) {
            return flag.e();
        }
    }
}
