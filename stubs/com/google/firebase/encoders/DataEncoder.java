// Stands in for firebase-encoders' DataEncoder; the stand-in's encoder writes nothing.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
