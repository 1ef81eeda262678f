// Stand-in for UMP's OnConsentFormLoadSuccessListener (R8 name z6.h): g = onConsentFormLoadSuccess.
package z6;

public interface h {
    void g(p5.m_2 consentForm);
}
