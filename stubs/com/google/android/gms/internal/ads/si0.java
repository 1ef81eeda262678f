// Stands in for play-services-ads' internal si0.
package com.google.android.gms.internal.ads;

public class si0 {
    public void E() {
    }
}
