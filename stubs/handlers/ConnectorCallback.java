// Stands in for Firebase Crashlytics' handler that connects AnalyticsDeferredProxy once analytics is available.
package handlers;

import app.ui.AnalyticsHolder;
import deferred.DeferredProvider;

public final class ConnectorCallback implements DeferredProvider.DeferredHandler {
    public final AnalyticsHolder holder;

    public ConnectorCallback(AnalyticsHolder holder) {
        this.holder = holder;
    }
}
