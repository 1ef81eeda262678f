/*
 * Wraps a Context's PackageManager for application and package lookups, and decides whether the
 * app making the current binder call is an instant app.
 */
package app.notify;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageInfoProvider {
    public final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // Outside a binder call, or when the app calls itself, the calling uid equals our own, so
        // the answer comes from AppHelpers.isInstantApp2 on our context.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppHelpers.isInstantApp2(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // A uid with no package name counts as not instant, and before Android O the answer is
            // always false.
            return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
