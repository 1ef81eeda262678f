// Stands in for play-services-measurement's internal script number value g_2.
package com.google.android.gms.internal.measurement;

public class g_2 {
    public g_2(Double value) {
    }
}
