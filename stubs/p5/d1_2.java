// Stand-in for UMP's internal error (R8 name p5.d1_2): a() turns it into a FormError.
package p5;

import com.google.android.ump.FormError;

public final class d1_2 extends Exception {
    private final int code;

    public d1_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, getMessage());
    }
}
