// Stands in for play-services-ads' internal flag table ok.
package com.google.android.gms.internal.ads;

public class ok {
    public static final hk v7 = new hk();
    public static final dk B8 = new dk();
}
