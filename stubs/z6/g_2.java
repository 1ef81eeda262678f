// Stand-in for UMP's OnConsentFormLoadFailureListener (R8 name z6.g_2): b = onConsentFormLoadFailure.
package z6;

public interface g_2 {
    void b(f_2 formError);
}
