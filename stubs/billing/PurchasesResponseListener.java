// Stand-in for Play Billing's PurchasesResponseListener as the app implements it: the owned subscriptions.
package billing;

import java.util.List;

public interface PurchasesResponseListener {
    /**
     * Unlike Play Billing's listener, no BillingResult is passed.
     */
    void onPurchasesResponse(List purchases);
}
