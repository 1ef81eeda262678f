package app.ui;

import analytics.AnalyticsConnection;

import android.os.Bundle;
import android.util.Log;

import eventlog.NamedEventListener;

import java.util.Locale;

public final class AnalyticsMessageListener implements AnalyticsConnection.MessageListener {

    public NamedEventListener primaryListener;
    public NamedEventListener fallbackListener;

    public void onMessageReceived(int i, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        NamedEventListener eventListener = "clx".equals(bundle2.getString("_o")) ? primaryListener : fallbackListener;
        if (eventListener == null) {
            return;
        }
        eventListener.onEvent(string, bundle2);
    }
}
