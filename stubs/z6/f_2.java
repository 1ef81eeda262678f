// Stand-in for UMP's FormError (R8 name z6.f_2): a = error code, b = message.
package z6;

public class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
