// Stands in for play-services-measurement's internal script value type n_2.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 k = null;
    n_2 l = null;

    Boolean h();

    String g();
}
