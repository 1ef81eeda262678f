package app.ui;

import analytics.AnalyticsConnection;

import deferred.DeferredProvider;

import eventlog.BundleListener;

import events.DisabledEventSource;
import events.EventSource;

import handlers.ConnectorCallback;

import inject.DeferredValue;

import java.util.ArrayList;

import logging.NoOpEventLogger;

public final class AnalyticsHolder {

    public volatile EventSource listener;
    public final ArrayList listeners;
    public volatile BundleListener defaultListener;

    public AnalyticsHolder(DeferredProvider<AnalyticsConnection> provider) {
        DisabledEventSource disabledSource = new DisabledEventSource();
        NoOpEventLogger noOpLogger = new NoOpEventLogger();
        this.listener = disabledSource;
        this.listeners = new ArrayList();
        this.defaultListener = noOpLogger;
        ((DeferredValue) provider).whenAvailable(new ConnectorCallback(this));
    }
}
