// Stands in for play-services-ads' internal j9_2 (R8-merged; d is kotlin's createFailure).
package com.google.android.gms.internal.ads;

public class j9_2 {
    public static Object d(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
