/*
 * Receives analytics connector messages, logs each at verbose level under the FirebaseCrashlytics
 * tag, and forwards named events to one of two receivers.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public final class AnalyticsMessageListener implements AnalyticsConnector.AnalyticsConnectorListener {

    public AnalyticsEventReceiver primaryListener;
    public AnalyticsEventReceiver fallbackListener;

    public void onMessageTriggered(int messageId, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(messageId), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        // Messages without a name are logged but not forwarded.
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        // A missing params bundle is replaced by an empty one, so both the origin check and the
        // receiver always get a bundle.
        if (params == null) {
            params = new Bundle();
        }
        // Events whose _o param is clx go to primaryListener; any other origin, or none, goes to
        // fallbackListener. An unset receiver drops the event.
        AnalyticsEventReceiver eventListener = "clx".equals(params.getString("_o")) ? primaryListener : fallbackListener;
        if (eventListener == null) {
            return;
        }
        eventListener.onEvent(name, params);
    }
}
