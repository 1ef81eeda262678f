// Stand-in for Play Billing's SkuDetailsParams under its R8 name d_2; a_2 = its Builder, a() = build().
package com.android.billingclient.api;

public class d_2 extends SkuDetailsParams {
    public static class a_2 extends SkuDetailsParams.Builder {
        public d_2 a() {
            return (d_2) build();
        }
    }
}
