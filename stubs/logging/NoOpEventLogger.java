// Stands in for Firebase Crashlytics' UnavailableAnalyticsEventLogger: events are dropped.
package logging;

import android.os.Bundle;

import eventlog.BundleListener;

public class NoOpEventLogger implements BundleListener {
    @Override
    public void onBundleReceived(Bundle bundle) {
    }
}
