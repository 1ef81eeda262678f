// Stand-in for Play Billing's BillingFlowParams (R8 name b_2): a = has a SKU package name, b = obfuscated account id,
// c = obfuscated profile id, d = subscription update params, e = product details params, f = SKU details,
// g = offer personalized.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.g4_2;

import java.util.ArrayList;

public class b_2 {
    public boolean a;
    public String b;
    public String c;
    public b_3 d;
    public g4_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    // ProductDetailsParams under its R8 name.
    public static class a_2 {
    }

    // SubscriptionUpdateParams under its R8 name: a = old purchase token, b = original external transaction id,
    // c = proration mode, d = replacement mode.
    public static class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
