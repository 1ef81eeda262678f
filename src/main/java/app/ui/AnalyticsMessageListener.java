package app.ui;

import analytics.AnalyticsConnection;

import android.os.Bundle;
import android.util.Log;

import eventlog.NamedEventListener;

import java.util.Locale;

public final class AnalyticsMessageListener implements AnalyticsConnection.MessageListener {

    public NamedEventListener primaryListener;
    public NamedEventListener fallbackListener;

    public void onMessageReceived(int messageId, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(messageId), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        NamedEventListener eventListener = "clx".equals(params.getString("_o")) ? primaryListener : fallbackListener;
        if (eventListener == null) {
            return;
        }
        eventListener.onEvent(name, params);
    }
}
