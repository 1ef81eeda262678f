// Stand-in for Play Billing's internal getBuyIntentExtraParams call: answers BILLING_UNAVAILABLE, as BuyIntentTask.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsTask implements Callable<Bundle> {
    public BuyIntentExtraParamsTask(a_2 client, int apiVersion, String productId, String skuType, b_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return BuyIntentTask.unavailable();
    }
}
