/*
 * Handles the result of a purchase flow on the in-app screen. Code 0 passes each returned purchase
 * to acknowledgePurchase, and if one of them is an active MyApp.inAppKey purchase it stores the
 * purchased flag, shows a success toast and opens the payment alert. Code 7 (item already owned)
 * acknowledges in the same way and restores the same premium state, querying owned purchases when
 * the result carries no list. All other codes only show an error toast. Both success paths share
 * hasActivePurchase and restorePremium.
 */
package app.listeners;

import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import app.nativeads.InAppPrefs;

public final class PurchaseUpdateListener implements billing.PurchasesUpdatedListener {
    public final InappActivity activity;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        InappActivity activity = this.activity;
        if (responseCode == 0) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    activity.acknowledgePurchase(purchase);
                }
            }
            // Every purchase is passed to acknowledgePurchase, even ones for other products or in
            // other states, but the flag is set only when hasActivePurchase finds MyApp.inAppKey
            // in state 1.
            if (!hasActivePurchase(purchases)) {
                return;
            }
            Toast.makeText(activity, "Successfully Remove ads", 1).show();
            InAppPrefs.getInstance(activity).setInAppPurchased(Boolean.TRUE);
            activity.showPaymentAlert();
            return;
        }
        if (responseCode == 7) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    activity.acknowledgePurchase(purchase);
                }
            }
            // A list that already holds an active purchase is restored at once; a non-null list
            // without one changes nothing.
            if (hasActivePurchase(purchases)) {
                restorePremium(activity);
            } else if (purchases == null) {
                final InappActivity owner = activity;
                MyApp myApp = (MyApp) owner.getApplicationContext();
                // With no purchase list in the result, owned purchases are requested by calling a
                // on the client. restorePremium is posted with runOnUiThread because it shows a
                // toast and calls into the activity.
                myApp.billingClient.a(new billing.PurchasesResponseListener() {
                    @Override // billing.PurchasesResponseListener
                    public final void onPurchasesResponse(List ownedPurchases) {
                        if (hasActivePurchase((List<Purchase>) ownedPurchases)) {
                            owner.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    restorePremium(owner);
                                }
                            });
                        }
                    }
                });
            }
            return;
        }
        if (responseCode == 3) {
            Toast.makeText(activity, "Billing Unavailable..!", 0).show();
            return;
        }
        if (responseCode == 6) {
            Toast.makeText(activity, "Billing Error..!", 0).show();
            return;
        }
        if (responseCode == -1) {
            Toast.makeText(activity, "Service Disconnected..!", 0).show();
            return;
        }
        if (responseCode == -3) {
            Toast.makeText(activity, "Service Timeout..!", 0).show();
            return;
        }
        // Codes 2 and 1 get their own messages; any other code, including unknown ones, falls back
        // to the generic billing error toast.
        if (responseCode == 2) {
            Toast.makeText(activity, "Service Unavailable..!", 0).show();
        } else if (responseCode == 1) {
            Toast.makeText(activity, "Billing not Completed..!", 0).show();
        } else {
            Toast.makeText(activity, "Billing Error..!", 0).show();
        }
    }

    public PurchaseUpdateListener(InappActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared by both restore paths: a long toast, the persisted purchased flag, then the payment
     * alert.
     */
    private static void restorePremium(InappActivity activity) {
        Toast.makeText(activity, "Purchases Restored...", 1).show();
        InAppPrefs.getInstance(activity).setInAppPurchased(Boolean.TRUE);
        activity.showPaymentAlert();
    }

    /**
     * Returns true only when some purchase has state 1 (purchased) and one of the entries of its
     * b() equals MyApp.inAppKey; a null or empty list gives false.
     */
    private static boolean hasActivePurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != 1) {
                continue;
            }
            for (int i = 0; i < purchase.b().size(); i++) {
                if (MyApp.inAppKey.equals(purchase.b().get(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
