/*
 * Routes lifecycle events from an androidx LifecycleOwner to MyApp, calling onMoveToForeground on
 * ON_START and ignoring other events.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


public class MyApp_LifecycleAdapter implements GeneratedAdapter
{
    public final MyApp app;

    public MyApp_LifecycleAdapter(MyApp app)
    {
        this.app = app;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger
    logger)
    {
        boolean hasLogger=logger != null;
        // The onAny pass returns at once because the adapter handles only a specific event.
        if (onAny)
        {
            return;
        }
        if (event == Lifecycle.Event.ON_START)
        {
            // Without a logger there is no duplicate check, so onMoveToForeground runs on every
            // ON_START.
            if (hasLogger)
            {
                // bit 1 records that onMoveToForeground was already called
                boolean alreadyCalled = !logger.approveCall("onMoveToForeground", 1);
                if (alreadyCalled)
                {
                    return;
                }
            }
            app.onMoveToForeground();
        }
    }
}
