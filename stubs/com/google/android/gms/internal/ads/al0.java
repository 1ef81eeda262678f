// Stands in for play-services-ads' internal consumer interface al0.
package com.google.android.gms.internal.ads;

public interface al0 {
    void e_5(Object target);
}
