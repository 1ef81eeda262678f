// Stands in for Firebase's AnalyticsConnector and its message listener.
package analytics;

import android.os.Bundle;

public interface AnalyticsConnection {
    interface MessageListener {
        void onMessageReceived(int id, Bundle extras);
    }
}
