// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (R8 put it at app.config.c_2): a = onInitializationComplete.
package app.config;

public interface c_2 {
    void a(b_2 status);
}
