// Stand-in for Play Billing's SkuDetailsResponseListener, under the name and signature the app calls.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList);
}
