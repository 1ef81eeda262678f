// Stands in for play-services-measurement's internal script function value h.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.wt0;

import java.util.List;

public abstract class h implements n_2 {
    public abstract n_2 a(wt0 state, List args);
}
