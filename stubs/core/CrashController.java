// Stands in for firebase-crashlytics' internal CrashlyticsController.
package core;

import java.util.concurrent.Executor;

public class CrashController {
    public Executor backgroundExecutor;
}
