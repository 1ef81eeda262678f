/*
 * Chooses which thread-local Random implementation defaultPlatformRandom returns, based on the
 * Android API level. The level is read through reflection, so the class still loads where
 * android.os.Build is absent. The nested SdkVersion resolves the level once, in its static
 * initializer, and the factory method compares it with 24 on each call.
 */
package app.compat;

import app.throwable.SuppressedExceptions;
import kotlin.random.Random;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class ApiAwareFactory extends SuppressedExceptions {
    @Override
    public final Random defaultPlatformRandom() {
        Integer sdkInt = SdkVersion.sdkInt;
        // Unknown API levels are treated as new enough
        return (sdkInt == null || sdkInt.intValue() >= 24) ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    public static final class SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer sdkValue;
            Integer result = null;
            try {
                // Any failure here (class not found, missing field, access error) is caught as
                // Throwable and leaves the level null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkValue = (Integer) value;
                } else {
                    sdkValue = null;
                }
            } catch (Throwable t) {
                sdkValue = null;
            }
            // A zero or negative SDK_INT is discarded, so callers see null, not a nonsensical
            // level.
            if (sdkValue != null && sdkValue.intValue() > 0) {
                result = sdkValue;
            }
            sdkInt = result;
        }
    }
}
