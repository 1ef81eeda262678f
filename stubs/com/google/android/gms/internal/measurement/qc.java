// Stands in for play-services-measurement's internal flag holder qc.
package com.google.android.gms.internal.measurement;

public class qc {
    public static final qc q = new qc();

    public qc a() {
        return this;
    }

    public long b() {
        return 0L;
    }

    public Object c() {
        return null;
    }
}
