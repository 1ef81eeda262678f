package app.analytics;

import android.content.Context;
import android.content.IntentFilter;

import android.content.BroadcastReceiver;

public final class ReceiverRegistrar {
    /**
     * Registers the receiver so that other apps cannot send broadcasts to it.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // 4 is Context.RECEIVER_NOT_EXPORTED
        context.registerReceiver(receiver, filter, 4);
    }
}
