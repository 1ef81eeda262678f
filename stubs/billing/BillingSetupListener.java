// Stand-in for Play Billing's BillingClientStateListener, under the name the app calls.
package billing;

import com.android.billingclient.api.BillingClientStateListener;

public interface BillingSetupListener extends BillingClientStateListener {
}
