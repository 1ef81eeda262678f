// Stands in for firebase-crashlytics' internal ExecutorUtils.
package core;

import java.util.concurrent.ExecutorService;

public class ExecutorUtils {
    public static ExecutorService executor;
}
