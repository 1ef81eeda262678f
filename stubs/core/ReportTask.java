// Stands in for firebase-crashlytics' internal background report task (CrashlyticsCore's report Callable).
package core;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class ReportTask {
    public ReportTask(CrashController owner, SettingsProvider settings) {
    }
}
