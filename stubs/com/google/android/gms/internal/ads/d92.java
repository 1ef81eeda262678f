// Stands in for the protobuf decoding error inside play-services-ads (R8 name d92): b() = invalid UTF-8.
package com.google.android.gms.internal.ads;

public class d92 extends Exception {
    public d92(String message) {
        super(message);
    }

    public static d92 b() {
        return new d92("Protocol message had invalid UTF-8.");
    }
}
