// Stands in for play-services-ads' internal flag hk.
package com.google.android.gms.internal.ads;

public class hk {
    public Object e() {
        return null;
    }
}
