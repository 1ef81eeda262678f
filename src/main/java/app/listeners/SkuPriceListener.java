/*
 * Receives the product details requested by InappBillingSetupListener. For each entry whose
 * productId equals MyApp.inAppKey, it posts a SubscriptionPriceUpdater with the price,
 * subscription period, free trial period and the textView3 view. A result whose field a is not 0,
 * or a null list, is ignored.
 */
package app.listeners;

import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;

public final class SkuPriceListener implements billing.SkuDetailsResponseListener {
    public final InappActivity activity;
    public final TextView priceView;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        if (billingResult.a != 0 || skuDetailsList == null) return;

        for (SkuDetails sku : (ArrayList<SkuDetails>) skuDetailsList) {
            String productId = sku.b.optString("productId");
            InappActivity inappActivity = this.activity;
            // textView3 is looked up again for every entry, but it is used only for the entry that
            // matches the key.
            final TextView textView3 = (TextView) inappActivity.findViewById(R.id.textView3);

            String priceValue = sku.b.optString("price");

            String subPeriod = sku.b.optString("subscriptionPeriod");
            String trialPeriod = sku.b.optString("freeTrialPeriod");
            if (MyApp.inAppKey.equals(productId)) {
                // runOnUiThread keeps the TextView updates on the UI thread, whichever thread
                // delivers this response.
                inappActivity.runOnUiThread(new SubscriptionPriceUpdater(this, subPeriod, trialPeriod, textView3, priceValue));
            }
        }
    }

    public SkuPriceListener(InappActivity inappActivity, TextView textView) {
        this.activity = inappActivity;
        this.priceView = textView;
    }
}
