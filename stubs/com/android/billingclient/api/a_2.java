// Stand-in for Play Billing's BillingClientImpl (R8 name a_2), answering locally and always unpaid: the store
// holds no products and no purchases unless a test adds them, and a billing flow never completes a purchase.
// R8 names the app calls: d = startConnection, c = querySkuDetailsAsync, a = queryPurchasesAsync("subs"), b = isReady.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends BillingClient {
    private static final String TAG = "BillingClient";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final List<SkuDetails> products = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    public a_2(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: puts a product in the local store. */
    public void addProductForTest(SkuDetails details) {
        products.add(details);
    }

    /** For tests only: records a purchase the store reports as owned. */
    public void addPurchaseForTest(Purchase purchase) {
        purchases.add(purchase);
    }

    public void d(BillingClientStateListener listener) {
        startConnection(listener);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public boolean b() {
        return isReady();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    public void c(d_2 params, SkuDetailsResponseListener listener) {
        querySkuDetailsAsync(params, listener);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (params.skus != null && params.skus.contains(details.getSku()) && details.getType().equals(params.type)) {
                found.add(details);
            }
        }
        handler.post(() -> listener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), found));
    }

    public void a(PurchasesResponseListener listener) {
        queryPurchasesAsync(SkuType.SUBS, listener);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(purchases);
        handler.post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), owned));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE,
                "Billing is not available on this device.");
        Log.w(TAG, "launchBillingFlow: " + result.b);
        if (purchasesUpdatedListener != null) {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        handler.post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK, "")));
    }
}
