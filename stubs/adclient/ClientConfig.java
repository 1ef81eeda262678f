// Stands in for play-services-ads' client flag configuration: every flag reads false.
package adclient;

import com.google.android.gms.internal.ads.dk;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(dk flag) {
            return Boolean.FALSE;
        }
    }
}
