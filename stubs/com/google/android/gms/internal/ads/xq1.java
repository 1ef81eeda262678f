// Stands in for play-services-ads' internal predicate (R8 name xq1).
package com.google.android.gms.internal.ads;

public interface xq1 {
    boolean e(Object item);
}
