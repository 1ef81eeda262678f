// Stands in for firebase-crashlytics' internal background report task (CrashlyticsCore's report Callable).
package core;

import settings.SettingsProvider;

public class ReportTask {
    public ReportTask(CrashController owner, SettingsProvider settings) {
    }
}
