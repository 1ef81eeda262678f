// Stand-in for Play Billing's BillingClient, carried out by a_2.
package com.android.billingclient.api;

import billing.SkuDetailsResponseListener;

public abstract class BillingClient {
    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);
}
