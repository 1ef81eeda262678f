// Stands in for Firebase Crashlytics' AnalyticsEventLogger.
package eventlog;

import android.os.Bundle;

public interface BundleListener {
    void onBundleReceived(Bundle bundle);
}
