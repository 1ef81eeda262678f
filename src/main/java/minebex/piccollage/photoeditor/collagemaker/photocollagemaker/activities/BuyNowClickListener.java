/*
 * Handles the buy button by building a query for the single MyApp.inAppKey product. The query goes
 * to the c method of the billing client that InappActivity.onCreate stored on MyApp, together with
 * a SkuDetailsResponseListener that holds this listener so the reply can reach the activity.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

/**
 * Starts the purchase by querying details for MyApp.inAppKey as a "subs" product.
 */
public final class BuyNowClickListener implements View.OnClickListener {

    /**
     * Read back by SkuDetailsResponseListener to reach the billing client and to use as the launch
     * context.
     */
    public final InappActivity activity;


    public BuyNowClickListener(InappActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.android.billingclient.api.d_2.a_2 skuDetails = new com.android.billingclient.api.d_2.a_2();
        List skuList = Arrays.asList(new String[]{MyApp.inAppKey});
        skuDetails.b = new ArrayList<>(skuList);
        skuDetails.a = "subs";
        com.android.billingclient.api.d_2 queryProductDetailsParams = skuDetails.a();

        // to querying the product details
        ((MyApp)
                this.activity.getApplicationContext()).billingClient.c(queryProductDetailsParams,
                new SkuDetailsResponseListener(this));
    }
}
