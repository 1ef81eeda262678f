// Stands in for play-services-ads' internal flag table tl.
package com.google.android.gms.internal.ads;

public class tl {
    public static final hk b = new hk();
    public static final hk c = new hk();
    public static final hk d = new hk();
    public static final hk e = new hk();
}
