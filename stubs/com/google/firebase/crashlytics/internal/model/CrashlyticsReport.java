// Stands in for firebase-crashlytics' internal CrashlyticsReport, with the Session.Event it records.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Event {
        }
    }
}
