// Stands in for play-services-ads' internal xk1 (whether tracing is on).
package com.google.android.gms.internal.ads;

public class xk1 {
    public static boolean a() {
        return false;
    }
}
