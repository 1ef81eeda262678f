/*
 * Keeps a context and a Lazy built from the inner PrefsFactory, whose invoke opens the private
 * "experiment" SharedPreferences from that context; callers read the preferences through prefs
 * rather than opening them directly.
 */
package app.base;

import android.content.Context;

import core.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExperimentPrefs {
    public final Context context;
    public final Lazy prefs;


    public ExperimentPrefs(Context context) {
        this.context = context;
        this.prefs = new Lazy<>(new PrefsFactory());

    }

    // Opens the "experiment" preferences on first access
    private final class PrefsFactory extends Lambda<Object> implements Function0<Object> {
        PrefsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ExperimentPrefs.this.context.getSharedPreferences("experiment", Context.MODE_PRIVATE);
        }
    }
}
