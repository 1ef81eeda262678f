// Stands in for play-services-measurement's internal script array value d_2; holds nothing.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;

public class d_2 {
    public Iterator o() {
        return Collections.emptyIterator();
    }

    public boolean t(int index) {
        return false;
    }

    public n_2 l(int index) {
        return null;
    }

    public void s(int index, n_2 value) {
    }

    public int k() {
        return 0;
    }
}
