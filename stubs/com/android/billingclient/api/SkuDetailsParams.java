// Stand-in for Play Billing's SkuDetailsParams; the Builder's fields a (type) and b (skus) are the R8 names the app sets.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    String type;
    List<String> skus;

    public static class Builder {
        public String a;
        public List<String> b;

        /**
         * No check for an unset type or skus; Play Billing's build throws.
         */
        public SkuDetailsParams build() {
            SkuDetailsParams params = new d_2();
            params.type = a;
            params.skus = b;
            return params;
        }
    }
}
