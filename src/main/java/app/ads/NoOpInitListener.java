/*
 * Accepts the SDK's initialization-complete callback and does nothing with the status it receives.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
