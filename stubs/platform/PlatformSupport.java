// Stands in for play-services-basement's PlatformVersion check for Android O (instant apps).
package platform;

import android.os.Build;

public class PlatformSupport {
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
