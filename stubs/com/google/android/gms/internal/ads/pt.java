// Stands in for play-services-ads' internal pt (R8-merged; b resumes a continuation cancellably).
package com.google.android.gms.internal.ads;

import kotlin.coroutines.Continuation;

public class pt {
    public static void b(Continuation continuation, Object onCancellation) {
    }
}
