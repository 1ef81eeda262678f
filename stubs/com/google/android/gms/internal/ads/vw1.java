// Stands in for play-services-ads' internal executor that reports rejection to its future (R8 name vw1).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class vw1 implements Executor {
    private final Executor executor;

    public vw1(Executor executor, gw1 future) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
