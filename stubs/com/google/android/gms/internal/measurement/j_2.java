// Stands in for play-services-measurement's internal script object j_2.
package com.google.android.gms.internal.measurement;

public class j_2 {
    public boolean Z(String name) {
        return false;
    }

    public n_2 j0(String name) {
        return null;
    }
}
