// Stand-in for Play Billing's PurchasesUpdatedListener, under the name the app calls.
package billing;

public interface PurchasesUpdatedListener extends com.android.billingclient.api.PurchasesUpdatedListener {
}
