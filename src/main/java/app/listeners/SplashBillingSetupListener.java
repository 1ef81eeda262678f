/*
 * Runs when billing setup finishes on the splash screen. When the result's field a is 0, it
 * queries details of the MyApp.inAppKey subscription with a CollageCallbacks reply handler, but
 * only if the application's billingClient exists. It then passes a new PurchaseCallbacks built
 * around this listener to the QueryCallback given at construction. Other setup results and
 * disconnections do nothing.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.CollageCallbacks;
import app.ui.PurchaseCallbacks;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class SplashBillingSetupListener implements billing.BillingSetupListener {
    /**
     * Supplied by the creator and called once for each successful setup to start the purchase
     * query.
     */
    public final billing.QueryCallback callback;
    public final Splash splash;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a == 0) {
            ArrayList productIds = new ArrayList();
            productIds.add(MyApp.inAppKey);

            SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder();
            builder.b = new ArrayList(productIds);
            builder.a = "subs";

            InterstitialAd currentAd = Splash.interstitialAd;
            Context context = this.splash;
            MyApp myApp = (MyApp) context.getApplicationContext();
            BillingClient client = myApp.billingClient;
            // Because of this null check, the details query can be skipped while the purchase
            // query through callback still runs.
            if (client != null) {
                client.querySkuDetailsAsync(builder.build(), new CollageCallbacks(context));
            }
            Log.e("billingClient", "onBillingSetupFinished: ");

            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(this);
            billing.QueryCallback queryCallback = this.callback;
            queryCallback.query(purchaseCallbacks);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    public SplashBillingSetupListener(Splash splash, billing.QueryCallback callback) {
        this.splash = splash;
        this.callback = callback;
    }
}
