// Stand-in for UMP's internal ConsentForm implementation (R8 name p5.m_2), with the fields the app's pasted
// ConsentForm.show reads: a application, b activity holder, f dialog, g form view, h shown-once flag,
// j dismiss listener, k lifecycle callbacks, l privacy-options loading flag. The stand-in never builds one.
package p5;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class m_2 implements ConsentForm {
    public final Application a;
    public final ActivityHolder b = new ActivityHolder();
    public Dialog f;
    public final FormView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();
    public boolean l;

    m_2(Application application) {
        this.a = application;
        this.g = new FormView(application);
    }

    public static final class ActivityHolder {
        public Activity a;
    }

    public static final class FormView extends FrameLayout {
        public FormView(Context context) {
            super(context);
        }

        public void a(String event, String args) {
        }
    }
}
