// Stand-in for UMP's OnConsentInfoUpdateFailureListener (R8 name z6.c_2): a = onConsentInfoUpdateFailure.
package z6;

public interface c_2 {
    void a(f_2 formError);
}
