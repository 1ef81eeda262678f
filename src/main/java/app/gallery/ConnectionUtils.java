package app.gallery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import utils.MemoryUtils;

/**
 * Reports only whether a usable network is active, not whether any host can be reached.
 */
public final class ConnectionUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // From Q on, only Wi-Fi, cellular or Ethernet transports count; any other transport
        // reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return capabilities != null
                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        // Before Q, no active network, or one that is not connected, reports false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Longest side, in pixels, that imageCount decoded images may have within the free heap; same
     * rule as the mirror editor's save size (square root of free bytes / 40, at most 1080).
     */
    public static int getMaxImageSize(int imageCount) {
        // Example: 40 MB free and 4 images give sqrt(40e6 / 160) = 500. An imageCount of 0 divides
        // to infinity, so 1080 is returned.
        return (int) Math.min(Math.sqrt(MemoryUtils.getAvailableMemory() / (40.0 * imageCount)), 1080);
    }

    /** Frees what the picker left behind before an editor decodes its image. */
    public static void prepareForEditor() {
        System.gc();
    }
}
