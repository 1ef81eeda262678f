// Stand-in for Play Billing's internal empty ImmutableList holder (R8 name b_2): t = the empty list.
package com.google.android.gms.internal.play_billing;

public final class b_2 {
    public static final g4_2 t = new g4_2();
}
