// Stands in for play-services-ads' internal no-op trace adapter fl1.
package com.google.android.gms.internal.ads;

public class fl1 implements qk1 {
    @Override
    public void f() {
    }

    @Override
    public void a(int adSourceId) {
    }

    @Override
    public void L(String tag) {
    }
}
