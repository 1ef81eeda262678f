// Stand-in for UMP's OnConsentInfoUpdateSuccessListener (R8 name z6.d_2).
package z6;

public interface d_2 {
    void onConsentInfoUpdateSuccess();
}
