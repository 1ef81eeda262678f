// Stands in for play-services-measurement's internal script function name r_2.
package com.google.android.gms.internal.measurement;

public class r_2 {
    public String p;
}
