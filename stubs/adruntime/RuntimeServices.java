// Stands in for play-services-ads' runtime services holder; errors are logged.
package adruntime;

import android.util.Log;

public final class RuntimeServices {
    public static final RuntimeServices instance = new RuntimeServices();
    public final Errors errors = new Errors();

    public static final class Errors {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
