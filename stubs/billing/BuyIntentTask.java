// Stand-in for Play Billing's internal getBuyIntent call: there is no Play Store, so it answers
// BILLING_UNAVAILABLE and no buy intent.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    public BuyIntentTask(a_2 client, String productId, String skuType) {
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing is not available on this device.");
        return bundle;
    }
}
