package app.consent;

import android.app.Activity;

/**
 * The consent listeners' shared state: the host that gets the result and the activity the form
 * is shown over.
 */
public final class ConsentController {
    public final Object host;
    public final Activity activity;

    /**
     * ErrorReporter casts host to Splash.ConsentCallback, so host must be one.
     */
    public ConsentController(Object host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }
}
