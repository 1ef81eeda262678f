// Stands in for play-services-ads' internal wt0 (the measurement script evaluator state).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.n_2;

public class wt0 {
    public n_2 b(n_2 value) {
        return null;
    }
}
