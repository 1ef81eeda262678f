// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, under the name the app calls; the app's
// implementation ignores the result.
package billing;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeListener {
    /**
     * Play Billing's method is abstract; here it defaults to doing nothing.
     */
    default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
