// Stand-in for Play Billing's PurchasesUpdatedListener under the R8 name l2.f_2: a = onPurchasesUpdated.
package l2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public interface f_2 extends PurchasesUpdatedListener {
    void a(BillingResult billingResult, List<Purchase> purchases);

    @Override
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        a(billingResult, purchases);
    }
}
