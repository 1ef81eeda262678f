// Stands in for Firebase Crashlytics' AnalyticsEventReceiver.
package eventlog;

import android.os.Bundle;

public interface NamedEventListener {
    void onEvent(String name, Bundle params);
}
