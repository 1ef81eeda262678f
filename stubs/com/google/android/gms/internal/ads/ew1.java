// Stands in for play-services-ads' internal direct executor (R8 name ew1).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum ew1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
