// Stands in for play-services-ads' internal trace adapter sk1.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class sk1 implements qk1 {
    public sk1(Context context, int status) {
    }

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
