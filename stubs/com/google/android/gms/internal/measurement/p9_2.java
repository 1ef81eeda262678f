// Stands in for play-services-measurement's internal p9_2.
package com.google.android.gms.internal.measurement;

public class p9_2 {
}
