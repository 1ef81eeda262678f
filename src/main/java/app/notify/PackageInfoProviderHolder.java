package app.notify;

import android.content.Context;

public final class PackageInfoProviderHolder {

    public static final PackageInfoProviderHolder instance = new PackageInfoProviderHolder();
    public PackageInfoProvider provider = null;

    public static PackageInfoProvider getProvider(Context context) {
        PackageInfoProviderHolder packageInfoProviderHolder;
        PackageInfoProvider packageInfoProvider;
        PackageInfoProviderHolder packageInfoProviderHolder2 = instance;
        synchronized (packageInfoProviderHolder2) {
            if (packageInfoProviderHolder2.provider == null) {
                packageInfoProviderHolder = packageInfoProviderHolder2;
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                packageInfoProviderHolder.provider = new PackageInfoProvider(context);
            }
            packageInfoProvider = packageInfoProviderHolder2.provider;
        }
        return packageInfoProvider;
    }
}
