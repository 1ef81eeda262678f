// Stands in for play-services-measurement's internal script callback m_2.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.wt0;

import java.util.List;

public interface m_2 {
    n_2 a(wt0 state, List args);
}
