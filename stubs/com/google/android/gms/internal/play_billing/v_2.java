// Stands in for play-billing's shaded protobuf ByteString v_2.
package com.google.android.gms.internal.play_billing;

public class v_2 {
    public int i() {
        return 0;
    }

    public byte g(int index) {
        return 0;
    }
}
