// Stand-in for Play Billing's internal logger of API failures (the app calls it billing.BillingLogger).
package billing;

import android.util.Log;

public final class BillingLogger {
    public void log(Object event) {
        Log.w("BillingClient", String.valueOf(event));
    }
}
