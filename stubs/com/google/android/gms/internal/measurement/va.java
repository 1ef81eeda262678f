// Stands in for play-services-measurement's internal flag holder va.
package com.google.android.gms.internal.measurement;

public class va {
    public static final va q = new va();

    public va a() {
        return this;
    }

    public Object i() {
        return null;
    }

    public Object z() {
        return null;
    }

    public Object x() {
        return null;
    }
}
