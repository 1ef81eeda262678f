// Stands in for firebase-crashlytics' internal Settings: the session limits.
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
    public final SessionData sessionData;

    public Settings(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    public static class SessionData {
        /**
         * The only limit kept here; Crashlytics' SessionData also holds maxCompleteSessionsCount.
         */
        public final int maxCustomExceptionEvents;

        public SessionData(int maxCustomExceptionEvents) {
            this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        }
    }
}
