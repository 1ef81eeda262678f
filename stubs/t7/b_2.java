// Stands in for firebase-crashlytics' internal t7.b_2 (SettingsController); holds no settings until set.
package t7;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends c_2 {
    public final AtomicReference<Settings> h = new AtomicReference<>();
}
