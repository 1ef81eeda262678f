// Stand-in for Play Billing's internal BillingResults constants (R8 name e_2).
package com.android.billingclient.api;

/**
 * Shared constant results; BillingResult's fields are public here, so a listener that changes one
 * changes it for every later caller.
 */
public final class e_2 {
    public static final c_2 a = BillingResult.of(0, "");
    public static final c_2 b = BillingResult.of(-2, "Client does not support acknowledge purchase.");
    public static final c_2 h = BillingResult.of(-2, "Client does not support extra params.");
    public static final c_2 i = BillingResult.of(5, "Invalid purchase token.");
    public static final c_2 l = BillingResult.of(-1, "Service connection is disconnected.");
    public static final c_2 m = BillingResult.of(-3, "Timeout communicating with service.");
    public static final c_2 n = BillingResult.of(-2, "Client does not support subscriptions.");
    public static final c_2 o = BillingResult.of(-2, "Client does not support multi-item purchases.");
    public static final c_2 p = BillingResult.of(-2, "Client does not support offer_id_token.");
    public static final c_2 q = BillingResult.of(-2, "Client does not support ProductDetails.");
}
