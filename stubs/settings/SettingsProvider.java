// Stands in for firebase-crashlytics' internal SettingsProvider.
package settings;

public interface SettingsProvider {
}
