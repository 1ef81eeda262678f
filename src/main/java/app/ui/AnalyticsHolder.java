/*
 * Holds the current breadcrumb source and event logger, starting with a disabled source and a
 * no-op logger, then asks the deferred analytics connector to call back into it once available.
 */
package app.ui;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import eventlog.BundleListener;

import handlers.ConnectorCallback;

import java.util.ArrayList;

import logging.NoOpEventLogger;

public final class AnalyticsHolder {

    public volatile BreadcrumbSource listener;
    /**
     * Breadcrumb handlers that were registered while the source was still disabled;
     * CollageCallbacks adds to this list under the holder's lock.
     */
    public final ArrayList listeners;
    public volatile BundleListener defaultListener;

    public AnalyticsHolder(Deferred<AnalyticsConnector> provider) {
        DisabledBreadcrumbSource disabledSource = new DisabledBreadcrumbSource();
        NoOpEventLogger noOpLogger = new NoOpEventLogger();
        this.listener = disabledSource;
        this.listeners = new ArrayList();
        this.defaultListener = noOpLogger;
        // Registered last because the callback may run at once and must find the fields already
        // set.
        provider.whenAvailable(new ConnectorCallback(this));
    }
}
