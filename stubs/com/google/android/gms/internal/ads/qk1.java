// Stands in for play-services-ads' internal trace adapter qk1.
package com.google.android.gms.internal.ads;

public interface qk1 {
    void f();

    void a(int adSourceId);

    void L(String tag);
}
