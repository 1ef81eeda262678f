// Stands in for firebase-encoders' internal z7.d_2 (the JSON DataEncoder); writes nothing.
package z7;

import java.io.IOException;
import java.io.Writer;

public class d_2 {
    public void a(Object value, Writer writer) throws IOException {
    }
}
