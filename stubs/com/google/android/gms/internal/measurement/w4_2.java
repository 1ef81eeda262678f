// Stands in for play-services-measurement's internal argument-count checks w4_2.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class w4_2 {
    public static void h(String name, int count, List args) {
    }

    public static void i(String name, int count, List args) {
    }

    public static void j(String name, int count, List args) {
    }
}
