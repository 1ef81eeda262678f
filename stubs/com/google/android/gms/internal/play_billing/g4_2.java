// Stand-in for Play Billing's internal ImmutableList (R8 name g4_2); q = the empty list iterator.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class g4_2 extends AbstractList<Object> {
    public static final e4_2 q = new e4_2();
    private final Object[] items;

    g4_2(Object... items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
