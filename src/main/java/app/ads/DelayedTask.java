/*
 * Runs one of two deferred actions chosen by kind. Kind 0 treats the owner as MyApp and starts the
 * Mobile Ads SDK, ignoring the completion status; any other kind treats the owner as an
 * EditorFragment, simulates a tap on its text field and puts the cursor at the end.
 */
package app.ads;

import android.content.ComponentCallbacks;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;

import gallery.EditorFragment;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final ComponentCallbacks owner;

    public DelayedTask(ComponentCallbacks componentCallbacks, int kind_) {
        this.kind = kind_;
        this.owner = componentCallbacks;
    }

    @Override
    public final void run() {
        int kind_ = this.kind;
        ComponentCallbacks owner_ = this.owner;
        switch (kind_) {
            case 0:
                MyApp app = (MyApp) owner_;
                app.getClass();
                MobileAds.initialize(app, new NoOpInitListener());
                return;
            default:
                // A non-zero kind whose owner is not an EditorFragment fails here with
                // ClassCastException.
                EditorFragment fragment = (EditorFragment) owner_;
                TextInputEditText editText = fragment.editText;

                // A down event followed by an up event at the view's top-left corner, both stamped
                // with the current uptime, forms one tap.
                editText.dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0)
                );

                editText.dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP, 0.0f, 0.0f, 0)
                );


                // For example, text of length 5 puts the caret after the fifth character.
                editText.setSelection(editText.getText().length());
        }
    }
}
