/*
 * Runs once the billing client finishes setup. When the result's field a is 0, it requests details
 * for the single subscription product MyApp.inAppKey and hands price display to a SkuPriceListener
 * bound to the yearlyprice text view. It then calls a on the same client with a listener for
 * purchases. That listener stores the not-purchased flag first and sets it to true when any
 * returned purchase lists the key with purchase state 1, so the stored flag follows only this
 * reply.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import app.nativeads.InAppPrefs;

public final class InappBillingSetupListener implements billing.BillingSetupListener {
    public final InappActivity activity;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a == 0) {
            InappActivity inappActivity = this.activity;
            TextView textView = (TextView) inappActivity.findViewById(R.id.yearlyprice);

            ArrayList arrayList = new ArrayList();
            arrayList.add(MyApp.inAppKey);

            SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder();
            builder.b = new ArrayList(arrayList);
            builder.a = "subs";
            int defaultValue = InappActivity.DEFAULT_VALUE;
            MyApp myApp = (MyApp) inappActivity.getApplicationContext();
            myApp.billingClient.querySkuDetailsAsync(builder.build(), new SkuPriceListener(inappActivity, textView));

            Log.e("billingClient", "onBillingSetupFinished: ");

            MyApp myApp2 = (MyApp) inappActivity.getApplicationContext();
            myApp2.billingClient.a(new billing.PurchasesResponseListener() {
                @Override // billing.PurchasesResponseListener
                public final void onPurchasesResponse(List purchases) {
                    InappBillingSetupListener owner = InappBillingSetupListener.this;
                    // Resetting to FALSE before the loop means that a purchase which is no longer
                    // returned, or is not in state 1, clears a previously stored flag.
                    InAppPrefs.getInstance(owner.activity).setInAppPurchased(Boolean.FALSE);
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        for (int i = 0; i < purchase.b().size(); i++) {
                            // Every entry of b() is compared with the key, so a purchase that
                            // bundles several products still counts if one of them matches.
                            if (MyApp.inAppKey.equals(purchase.b().get(i)) && purchase.getPurchaseState() == 1) {
                                InAppPrefs.getInstance(owner.activity).setInAppPurchased(Boolean.TRUE);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * A disconnection is ignored by this listener.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    public InappBillingSetupListener(InappActivity activity) {
        this.activity = activity;
    }
}
