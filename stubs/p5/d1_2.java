// Stand-in for UMP's internal error (R8 name p5.d1_2): a() turns it into a FormError.
package p5;

import z6.f_2;

public final class d1_2 extends Exception {
    private final int code;

    public d1_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public f_2 a() {
        return new f_2(code, getMessage());
    }
}
