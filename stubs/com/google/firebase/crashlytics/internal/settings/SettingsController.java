// Stands in for firebase-crashlytics' internal SettingsController; holds no settings until set.
package com.google.firebase.crashlytics.internal.settings;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController implements SettingsProvider {
    public final AtomicReference<Settings> settings = new AtomicReference<>();

    @Override
    public Settings getSettingsSync() {
        return settings.get();
    }
}
