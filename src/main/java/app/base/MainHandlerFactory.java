/*
 * Function0 singleton whose invoke returns a new Handler on the main Looper; ExperimentNavigator
 * passes INSTANCE to its mainHandler Lazy, so delayed navigation Runnables run on the UI thread.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda<Object> implements Function0<Object> {
    public static final MainHandlerFactory INSTANCE;

    @Override
    public final Object invoke() {

        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerFactory() {
        super(0);
    }

    static {
        INSTANCE = new MainHandlerFactory();
    }
}
