/*
 * Keeps one process-wide PackageInfoProvider, built lazily under the instance lock on the first
 * getProvider call and shared after that.
 */
package app.notify;

import android.content.Context;

public final class PackageInfoProviderHolder {

    public static final PackageInfoProviderHolder instance = new PackageInfoProviderHolder();
    public PackageInfoProvider provider = null;

    public static PackageInfoProvider getProvider(Context context) {
        PackageInfoProvider packageInfoProvider;
        PackageInfoProviderHolder holder = instance;
        synchronized (holder) {
            if (holder.provider == null) {
                // The application context is used when there is one, so the shared provider does
                // not hold a short-lived context; contexts passed by later callers are ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.provider = new PackageInfoProvider(context);
            }
            packageInfoProvider = holder.provider;
        }
        return packageInfoProvider;
    }
}
