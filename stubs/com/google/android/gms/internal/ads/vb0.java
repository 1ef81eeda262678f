// Stands in for play-services-ads' internal vb0 (a shared lock object).
package com.google.android.gms.internal.ads;

public class vb0 {
    public vb0(int kind) {
    }
}
