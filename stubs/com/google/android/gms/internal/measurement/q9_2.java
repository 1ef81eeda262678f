// Stands in for play-services-measurement's internal q9_2.
package com.google.android.gms.internal.measurement;

public class q9_2 {
}
