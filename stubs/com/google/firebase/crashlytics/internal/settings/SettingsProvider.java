// Stands in for firebase-crashlytics' internal SettingsProvider.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
    Settings getSettingsSync();
}
