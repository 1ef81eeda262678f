// Stands in for play-services-measurement's internal script value f_2.
package com.google.android.gms.internal.measurement;

public class f_2 {
}
