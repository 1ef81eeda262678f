// Stand-in for Play Billing's BillingClientImpl (R8 name a_2), answering locally and always unpaid: the store
// holds no products and no purchases unless a test adds them, and a buy intent is refused (BILLING_UNAVAILABLE).
// R8 names the app calls: d = startConnection, c = querySkuDetailsAsync, a = queryPurchasesAsync("subs"),
// b() = isReady, f(result) = report to the PurchasesUpdatedListener, g() = the not-connected result,
// e() = UI handler, i = run a task on the client's executor with a timeout; fields b = library version,
// c = UI handler, e = context, f = logger, i/k/l/n/o/p/q/s = features of the connected Play service.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.BillingLogger;
import billing.PurchasesResponseListener;
import billing.SkuDetailsResponseListener;

public class a_2 extends BillingClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final String b = "5.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final BillingLogger f = new BillingLogger();
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean q = true;
    public boolean s;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final List<SkuDetails> products = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    public a_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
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

    /**
     * Ready at once and never disconnected, unlike Play Billing, which binds the Play service
     * first.
     */
    public void d(BillingClientStateListener listener) {
        ready = true;
        c.post(() -> listener.onBillingSetupFinished(e_2.a));
    }

    public boolean b() {
        return ready;
    }

    public void c(d_2 params, SkuDetailsResponseListener listener) {
        querySkuDetailsAsync(params, listener);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            c.post(() -> listener.onSkuDetailsResponse(e_2.l, null));
            return;
        }
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (params.skus != null && params.skus.contains(details.b.optString("productId"))
                    && details.a().equals(params.type)) {
                found.add(details);
            }
        }
        // A SKU the store does not hold is answered ITEM_UNAVAILABLE.
        c_2 result = found.isEmpty() ? BillingResult.of(4, "Item is not available.") : e_2.a;
        c.post(() -> listener.onSkuDetailsResponse(result, found));
    }

    /**
     * Every added purchase is returned, whatever its type and even before d(); Play Billing needs
     * a connection.
     */
    public void a(PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(purchases);
        c.post(() -> listener.onPurchasesResponse(owned));
    }

    public void f(c_2 result) {
        c.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    public c_2 g() {
        return ready ? BillingResult.of(6, "Internal error.") : e_2.l;
    }

    public Handler e() {
        return c;
    }

    public <T> Future<T> i(Callable<T> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<T> future = EXECUTOR.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }
}
