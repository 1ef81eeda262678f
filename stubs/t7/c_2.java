// Stands in for firebase-crashlytics' internal t7.c_2 (SettingsProvider).
package t7;

public class c_2 {
}
