/*
 * Looks up the notification channel with a fixed id; NotificationManager returns null when no such
 * channel exists.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class OfflineNotificationHelper {

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }
}
