// Stands in for Firebase Crashlytics' handler that connects AnalyticsDeferredProxy once analytics is available.
package handlers;

import app.ui.AnalyticsHolder;
import com.google.firebase.inject.Deferred;

public final class ConnectorCallback implements Deferred.DeferredHandler {
    public final AnalyticsHolder holder;

    public ConnectorCallback(AnalyticsHolder holder) {
        this.holder = holder;
    }
}
